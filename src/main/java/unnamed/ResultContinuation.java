package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended execute call and sends the resumed result back into it.
 */
public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final StateMachine owner;
    public Object result;
    public Object L$0;
    public StateMachine this$0;

    public ResultContinuation(StateMachine stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before re-entering, because execute reads it when resuming.
        this.result = obj;
        // high bit marks this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
