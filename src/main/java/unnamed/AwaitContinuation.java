/*
 * Cancellable continuation, created with resume mode 1, for a caller waiting on a
 * CompletableDeferredImpl, and reported under the tag "AwaitContinuation".
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobSupport;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final CompletableDeferredImpl deferred;

    public AwaitContinuation(Continuation continuation, CompletableDeferredImpl completableDeferred) {
        super(continuation, 1);
        this.deferred = completableDeferred;
    }

    @Override
    public final Throwable getCancelCause(JobSupport jobSupport) {
        Throwable th;
        CompletableDeferredImpl completableDeferred = this.deferred;
        completableDeferred.getClass();
        Object obj = JobSupport.STATE.get(completableDeferred);
        // Takes the cause from the deferred's current state: a finishing state's root cause if it
        // has one, else an exceptional completion's cause, else the job's cancellation exception.
        return ((obj instanceof FinishingState) && (th = ((FinishingState) obj).getRootCause()) != null) ? th : obj instanceof ExceptionalCompletion ? ((ExceptionalCompletion) obj).cause : jobSupport.getCancellationException();
    }

    @Override
    public final String tag() {
        return "AwaitContinuation";
    }
}
