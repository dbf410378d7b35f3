/*
 * Layout callback that converts measured LayoutCoordinates to dp with the stored Density and
 * writes the result into a MutableState, with kind choosing which measurement is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

public final class DensityUpdater implements Callback {
    /**
     * Kind 0 stores a seventh of the width, kinds 1 and 2 store the height, and any other value
     * stores a width-and-height DpSize.
     */
    public final int kind;
    public final MutableState state;
    public final Density density;

    public DensityUpdater(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.state = mutableState;
    }

    /**
     * The two-argument constructor fixes kind at 0, which is the seventh-of-width case.
     */
    public DensityUpdater(Density density, MutableState mutableState) {
        this.kind = 0;
        this.state = mutableState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LayoutCoordinates it = (LayoutCoordinates) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // For example, 700 px is 100 px a seventh, 50 dp at density 2.
                this.state.setValue(DensityDp.toDp(this.density, DensityDp.widthPx(it) / 7));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(DensityDp.toDp(this.density, DensityDp.heightPx(it)));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(DensityDp.toDp(this.density, DensityDp.heightPx(it)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                MutableState mutableState = this.state;
                Density density = this.density;
                // The default branch converts width and height together into one size with the
                // same density.
                mutableState.setValue(DensityDp.toDpSize(density, DensityDp.widthPx(it), DensityDp.heightPx(it)));
                return Unit.INSTANCE;
        }
    }
}
