package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

/**
 * Writes the measured layout size into state as Dp. Kind 0 stores a seventh of the width, kinds 1
 * and 2 store the height, and any other kind stores both.
 */
public final class DensityUpdater implements Callback {
    public final int kind;
    public final MutableState state;
    public final Density density;

    public DensityUpdater(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.state = mutableState;
    }

    /**
     * This constructor always uses kind 0.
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
                // For example, 700 px at density 2 is 350 dp, and a seventh of that is 50 dp.
                this.state.setValue(Dp.box_impl(Dp.constructor_impl(this.density.toDp_u2uoSUM(IntSize.getWidth_impl(it.getSize_YbymL2g())) / 7)));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(Dp.box_impl(this.density.toDp_u2uoSUM(IntSize.getHeight_impl(it.getSize_YbymL2g()))));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(Dp.box_impl(this.density.toDp_u2uoSUM(IntSize.getHeight_impl(it.getSize_YbymL2g()))));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                MutableState mutableState = this.state;
                Density density = this.density;
                // Width and height are converted separately from the same measured size.
                mutableState.setValue(new DpDimensions(density.toDp_u2uoSUM(IntSize.getWidth_impl(it.getSize_YbymL2g())), density.toDp_u2uoSUM(IntSize.getHeight_impl(it.getSize_YbymL2g()))));
                return Unit.INSTANCE;
        }
    }
}
