/*
 * Continuation frame for RefreshController.refresh that keeps the state label and the last result
 * between suspensions. On resume it stores the result, sets the sign bit of label to mark the
 * frame as resumed, and calls refresh again with itself so the state machine can continue from
 * that label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public RefreshController controller;
    public int label;
    public Object result;
    public final /* synthetic */ RefreshController this$0;

    public StateMachineContinuation(RefreshController refreshController, ContinuationImpl completion) {
        super(completion);
        this.this$0 = refreshController;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
