/*
 * Result callback that resumes a held coroutine continuation. Mode 0 resumes with the received
 * value; any other mode treats the value as a Throwable and resumes with a failure. Both skip the
 * resume when the continuation has already completed, so a late or second callback does nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResultCallback implements ResultCallback {
    public final int mode;
    public final CancellableContinuation continuation;

    public ContinuationResultCallback(CancellableContinuation continuationHandle, int mode) {
        this.mode = mode;
        this.continuation = continuationHandle;
    }

    @Override
    public final void onResult(Object t) {
        switch (this.mode) {
            case 0: {
                CancellableContinuation continuationHandle = this.continuation;
                if (!continuationHandle.isCompleted()) {
                    continuationHandle.resumeWith(t);
                }
                return;
            }
            default: {
                // A value that is not a Throwable fails this cast.
                Throwable error = (Throwable) t;
                CancellableContinuation continuationHandle = this.continuation;
                if (!continuationHandle.isCompleted()) {
                    continuationHandle.resumeWith(ResultKt.createFailure(error));
                }
                return;
            }
        }
    }
}
