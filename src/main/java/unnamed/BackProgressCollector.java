package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Copies the back gesture progress into a float state. All three kinds currently write the same
 * value.
 */
public final class BackProgressCollector implements ValueCollector {
    public final int kind;
    public final MutableFloatState progress;

    public BackProgressCollector(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.progress = mutableFloatState;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        UnitResult unit = UnitResult.INSTANCE;
        MutableFloatState mutableFloatState = this.progress;
        switch (this.kind) {
            case 0:
                // obj must be a BackEventCompat, otherwise the cast throws. Progress is the
                // gesture fraction between 0 and 1.
                float progress2 = ((BackEventCompat) obj).getProgress();
                ProvidableCompositionLocal localBottomSheetState = BottomSheetWrapper.LocalBottomSheetState;
                mutableFloatState.setFloatValue(progress2);
                return unit;
            case 1:
                mutableFloatState.setFloatValue(((BackEventCompat) obj).getProgress());
                return unit;
            default:
                mutableFloatState.setFloatValue(((BackEventCompat) obj).getProgress());
                return unit;
        }
    }
}
