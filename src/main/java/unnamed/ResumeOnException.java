package unnamed;

import kotlin.Unit;

public final class ResumeOnException implements Callback {
    public final PendingContinuation continuation;

    public ResumeOnException(PendingContinuation pendingContinuation) {
        this.continuation = pendingContinuation;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // The throwable is ignored. The continuation always resumes normally with Unit, whatever
        // the cause, even null.
        Throwable cause = (Throwable) obj;
        UnitResult unit = UnitResult.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}
