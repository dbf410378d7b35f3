/*
 * Resumes a suspended FlowTransform3.emit. invokeSuspend saves the result and sets the sign bit of
 * labelBits. It then calls owner.emit again with this object and null as the value argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowTransform3 owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public EmitContinuation3(final FlowTransform3 owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
