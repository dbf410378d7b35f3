/*
 * Clears one pending entry in Registry when a result or an error arrives. It removes key, sets
 * done, and calls releaseIfEmpty once the pending map is empty.
 */
package unnamed;

import kotlin.Result;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultHandler implements ResultCallback {
   public final int mode;
   public final String key;
   public final AtomicBoolean done;

   public ResultHandler(String key, AtomicBoolean done, int mode) {
      this.mode = mode;
      this.key = key;
      this.done = done;
   }

   @Override
   public final void onResult(Object value) {
      switch (this.mode) {
      case 0: {
         Result result = (Result) value;
         HashMap pending = Registry.pending;
         // Removal comes before the size check, so the last entry to finish sees a size of 0 and
         // triggers the release.
         pending.remove(this.key);
         this.done.set(true);
         if (pending.size() == 0) {
            Registry.releaseIfEmpty();
         }

         return;
      }
      // Any mode other than 0 expects a Throwable, but it clears the entry the same way mode 0
      // does.
      default: {
         Throwable error = (Throwable) value;
         HashMap pending = Registry.pending;
         pending.remove(this.key);
         this.done.set(true);
         if (pending.size() == 0) {
            Registry.releaseIfEmpty();
         }

         return;
      }
      }
   }
}
