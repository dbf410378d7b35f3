/*
 * Continuation that resumes ComposeHelper.suspendingCall. On resumption it stores the result, sets
 * the top bit of label, and calls suspendingCall again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public ContinuationState continuation;
    public int label;
    public ItemStore holder;

    public SuspendingCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelper.suspendingCall(null, this);
    }
}
