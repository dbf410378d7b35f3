/*
 * Flow collector that copies the progress of each BackEventCompat it receives into a shared
 * MutableFloatState and returns at once without suspending.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackProgressCollector implements FlowCollector {
    public final int kind;
    /**
     * Written on every emission, so it holds the latest back-gesture progress.
     */
    public final MutableFloatState progress;

    public BackProgressCollector(MutableFloatState mutableFloatState, int i) {
        this.kind = i;
        this.progress = mutableFloatState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableFloatState mutableFloatState = this.progress;
        // All three kinds do the same thing, so the kind value does not change behaviour. A value
        // that is not a BackEventCompat fails the cast.
        switch (this.kind) {
            case 0:
                float progress2 = ((BackEventCompat) obj).getProgress();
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
