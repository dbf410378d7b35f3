/*
 * Runs a suspending block as a coroutine that starts lazily. The constructor passes active = false
 * to AbstractCoroutine and turns the block into a continuation once, with this object as both
 * receiver and completion. onStart later dispatches that continuation through the context's
 * interceptor.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class BlockCoroutine extends AbstractCoroutine {
    public final Continuation continuation;

    public BlockCoroutine(CoroutineContext coroutineContext, Function2 block) {
        super(coroutineContext, true, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // Completes the coroutine with the error before rethrowing, so anything waiting on it
            // sees a failure instead of waiting forever.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
