/*
 * Deferred value built on the coroutine JobSupport state machine. Its await returns the completed
 * value at once, rethrows a stored failure, or suspends until the job completes.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ResumeAwaitOnCompletion;

public final class CompletableDeferredImpl extends JobSupport implements CompletableDeferred {
    public CompletableDeferredImpl(boolean z) {
        super(z);
    }

    public final Object await(Continuation continuation) {
        while (true) {
            // A completed state either carries the value or wraps the failure cause; an Incomplete
            // state means the job has not finished yet.
            Object obj = JobSupport.STATE.get(this);
            if (!(obj instanceof Incomplete)) {
                if (!(obj instanceof CompletedExceptionally)) {
                    return RuntimeHelpers.unboxState(obj);
                }
                throw sneakyThrow(((CompletedExceptionally) obj).cause);
            } else if (startInternal(obj) >= 0) {
                break;
            }
        }
        CancellableContinuationImpl continuationImpl = new AwaitContinuation(ContinuationHelpers.intercepted(continuation), this);
        continuationImpl.initCancellability();
        DisposableHandle handle = JobHelpers.invokeOnCompletion(this, true, new ResumeAwaitOnCompletion(continuationImpl, 2));
        // Cancelling the waiting caller disposes the completion handle, so the handler stops
        // holding this continuation.
        continuationImpl.invokeOnCancellation(new DisposingCancelHandler(handle, 2));
        return continuationImpl.getResult();
    }

    // Rethrows the stored cause without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
