/*
 * Wraps a non-null Android Context. The constructor throws if given null, and getContext returns
 * the same instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }
}
