/*
 * Resumes a suspended FlowOperator.collect. invokeSuspend saves the result and sets the sign bit
 * of labelBits. It then calls owner.collect again with this object and null as the collector
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public CollectorStep sink;
    public Object result;
    public int labelBits;
    public final FlowOperator owner;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public CollectContinuation3(final FlowOperator owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
