/*
 * Resumes the stored continuation with Unit when invoked, ignoring the Throwable passed in, so the
 * waiting coroutine continues normally whatever the cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeOnException implements Callback {
    public final Continuation continuation;

    public ResumeOnException(Continuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}
