/*
 * Holds a suspended emit call's saved transform, value, result and state label. On resumption it
 * stores the result, sets the label's sign bit and re-enters the transform's emit with a null
 * value, so that emit can continue from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public FlowTransform3 savedTransform;
    public Object savedValue;
    public Object result;
    public int label;
    public final FlowTransform3 transform;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }

    public EmitContinuation2(FlowTransform3 flowTransform, SuspendContinuation continuation) {
        super(continuation);
        this.transform = flowTransform;
    }
}
