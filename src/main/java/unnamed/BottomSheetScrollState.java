package unnamed;

import androidx.compose.ui.unit.Dp;

/**
 * Holds one top padding in dp; equality and hash go through Dp so instances with equal padding
 * compare equal.
 */
public final class BottomSheetScrollState {
    public final float topPadding;

    public BottomSheetScrollState(float f) {
        this.topPadding = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetScrollState)) {
            return false;
        }
        if (!Dp.equals_impl0(this.topPadding, ((BottomSheetScrollState) obj).topPadding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Dp.hashCode_impl(this.topPadding);
    }

    @Override
    public final String toString() {
        // Prints as BottomSheetScrollState(topPadding=...) with the padding in Dp's own text form.
        return StringConcat.concat("BottomSheetScrollState(topPadding=", Dp.toString_impl(this.topPadding), ")");
    }
}
