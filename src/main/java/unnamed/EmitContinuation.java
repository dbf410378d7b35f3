/*
 * Continuation for a suspended emit on ScopedFlowCollector; on resume it stores the result and
 * calls emit again with itself, so emit can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public ScopedFlowCollector owner;
    public Object value;

    public Object result;

    public int label;
    public final ScopedFlowCollector flow;

    public EmitContinuation(ScopedFlowCollector scopedflowcollector, Continuation continuation) {
        super(continuation);
        this.flow = scopedflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
