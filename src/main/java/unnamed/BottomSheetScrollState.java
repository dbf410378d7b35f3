package unnamed;

/**
 * Holds one top padding in dp; equality and hash go through the padding, so instances with equal padding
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
        if (Float.compare(this.topPadding, ((BottomSheetScrollState) obj).topPadding) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.topPadding);
    }

    @Override
    public final String toString() {
        // Prints as BottomSheetScrollState(topPadding=...) with the padding in Dp's own text form.
        return "BottomSheetScrollState(topPadding=" + this.topPadding + ".dp)";
    }
}
