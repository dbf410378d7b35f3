/*
 * Marks a continuation as ended by cancellation, holding the cause and whether it was handled,
 * plus an int field that RESUMED_UPDATER can change atomically.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
   private volatile int _resumed$volatile = 0;
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");

   public CancelledContinuation(CancellableContinuation continuation, Throwable cause, boolean handled) {
      // With no cause given, a CancellationException naming the continuation is created instead,
      // so the stored cause is never null.
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
   }
}
