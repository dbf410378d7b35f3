/*
 * Continuation that holds a suspended FlowTransform.collect call's label, result and saved locals,
 * so that each resume re-enters collect with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public final FlowTransform flow;
    public Object result;
    public FlowTransform currentFlow;
    public int label;
    public CollectorHandle currentCollector;
    public int savedCount;
    public int savedIndex;

    public CollectContinuation2(FlowTransform flow, SuspendContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, so collect reuses this continuation
        // instead of wrapping a new one; collect itself gets a null collector here.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
