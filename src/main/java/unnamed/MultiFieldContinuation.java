/*
 * Continuation state for the suspending AppUtils.loadComposition, with fields for the result and
 * session values. On resumption it sets the sign bit of stateBits and calls loadComposition with
 * nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiFieldContinuation extends ContinuationImpl {
    public Object result;
    public Object sessionArg;
    public Object sessionData;
    public String sessionKey;
    public String sessionTag;
    public int stateBits;

    public MultiFieldContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.stateBits |= 0x80000000;
        return AppUtils.loadComposition(null, null, null, null, null, null, this);
    }
}
