/*
 * Slot for a StateFlowImpl pool with two states, null for free and StateFlowKt.NONE for taken. a
 * claims the slot only when it is free and reports whether it did. b frees the slot again and
 * returns an empty continuation array.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends AbstractSharedFlowSlot {
    public final AtomicReference state = new AtomicReference(null);

    @Override
    public final boolean a(SlotPool slotPool) {
        StateFlowImpl stateFlow = (StateFlowImpl) slotPool;
        AtomicReference atomicReference = this.state;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(StateFlowKt.NONE);
        return true;
    }

    @Override
    public final Continuation[] b(SlotPool slotPool) {
        StateFlowImpl stateFlow = (StateFlowImpl) slotPool;
        this.state.set(null);
        return ObjectUtils.emptyArray;
    }
}
