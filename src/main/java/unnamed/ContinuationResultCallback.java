package unnamed;

/**
 * Bridges a result callback to a continuation. Mode 0 resumes with the value and any other mode
 * resumes with a failure.
 */
public final class ContinuationResultCallback implements ResultCallback {
    public final int mode;
    public final ContinuationHandle continuation;

    public ContinuationResultCallback(ContinuationHandle continuationHandle, int mode) {
        this.mode = mode;
        this.continuation = continuationHandle;
    }

    @Override
    public final void onResult(Object t) {
        switch (this.mode) {
            case 0: {
                ContinuationHandle continuationHandle = this.continuation;
                // Skipped once completed, so a late or repeated result never resumes twice.
                if (!continuationHandle.isCompleted()) {
                    continuationHandle.resumeWith(t);
                }
                return;
            }
            default: {
                // In failure mode the argument must be a Throwable, otherwise the cast throws.
                Throwable error = (Throwable) t;
                ContinuationHandle continuationHandle = this.continuation;
                if (!continuationHandle.isCompleted()) {
                    continuationHandle.resumeWith(ResultFactory.createFailure(error));
                }
                return;
            }
        }
    }
}
