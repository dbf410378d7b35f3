/*
 * Holds the state of a suspended FlowOperator.collect call, namely the flow, collector, last
 * result and label, across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlowContinuation extends ContinuationImpl {
    public FlowOperator currentFlow;
    public FlowCollector collector;
    public final FlowOperator flow;
    public Object result;
    public int label;

    public CollectFlowContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.flow = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption for collect, which receives a null
        // collector and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
