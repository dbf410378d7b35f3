/*
 * Boolean supplier over a bottom sheet state; it reads the state anew on each call, and variant
 * chooses which check runs.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import kotlin.jvm.functions.Function0;

public final class VisibilityCondition implements Function0 {
    public final int variant;
    public final ModalBottomSheetState sheetState;

    public VisibilityCondition(ModalBottomSheetState sheetState2, int variant) {
        this.variant = variant;
        this.sheetState = sheetState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // True for any current value other than Hidden.
                return Boolean.valueOf(this.sheetState.getCurrentValue() != ModalBottomSheetValue.Hidden);
            default:
                // Every other variant returns isVisible.
                return Boolean.valueOf(this.sheetState.isVisible());
        }
    }
}
