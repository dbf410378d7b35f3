/*
 * Completion handler whose mode picks one of two reactions when the observed job completes. Mode 0
 * is reported as primary. In that mode it cancels the wrapped continuation with a cause computed
 * from the parent job, first settling the slot state of a reusable continuation. Any other mode
 * resumes the continuation with Unit. The slot changes only through compare-and-set loops on the
 * STATE updater, so a concurrent change is re-examined rather than overwritten.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResultCompletionHandler extends CompletionNode {

    public final int mode;
    public final ReusableContinuation deferred;

    public ResultCompletionHandler(ReusableContinuation deferred, int mode) {
        super();
        this.mode = mode;
        this.deferred = deferred;
    }

    @Override
    public final boolean isPrimary() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onCompletion(Throwable throwable) {
        switch (this.mode) {
            case 0: {
                ParentJob job = getParentJob();
                ReusableContinuation deferred = this.deferred;
                // The cause is computed before the slot is inspected, so a claimed slot can be
                // handed it directly.
                Throwable cause = deferred.getCancellationCause(job);
                if (deferred.isReusable()) {
                    ReusableSlot slot = (ReusableSlot) deferred.delegate;
                    retry:
                    while (true) {
                        AtomicReferenceFieldUpdater updater = ReusableSlot.STATE;
                        Object state = updater.get(slot);
                        SymbolMarker claimed = ColorUtils.REUSABLE_CLAIMED;
                        if (Intrinsics.areEqual(state, claimed)) {
                            // A claimed slot takes over the cause instead of being cancelled
                            do {
                                if (updater.compareAndSet(slot, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(slot) == claimed);
                        } else if (!(state instanceof Throwable)) {
                            // A slot holding neither the marker nor a Throwable is cleared to
                            // null, and the continuation is then cancelled below.
                            do {
                                if (updater.compareAndSet(slot, state, null)) {
                                    break retry;
                                }
                            } while (updater.get(slot) == state);
                        } else {
                            // A Throwable already in the slot means a cause is recorded, so
                            // nothing further happens.
                            return;
                        }
                    }
                }
                deferred.cancel(cause);
                // Only non-reusable continuations are detached after cancelling.
                if (!deferred.isReusable()) {
                    deferred.detachChild();
                }
                return;
            }
            default:
                Unit unit = Unit.INSTANCE;
                this.deferred.resumeWith(unit);
                return;
        }
    }
}
