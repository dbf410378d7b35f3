/*
 * Holds the resume state for one suspended collectTo call: result receives the resumed value, and
 * label and frame carry what collectTo keeps between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link CallbackFlowBuilder#collectTo}; the sign bit of {@link #label} marks a resumed call.
 */
public final class SuspendInvokeContinuation extends ContinuationImpl {

    public final CallbackFlowBuilder body;
    public Object result;
    public int label;
    public SavedFrame frame;

    public SuspendInvokeContinuation(CallbackFlowBuilder body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        CallbackFlowBuilder body = this.body;
        // collectTo is re-entered with null as its first argument and recovers its state from this
        // object.
        return body.collectTo(null, this);
    }
}
