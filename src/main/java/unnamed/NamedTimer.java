/*
 * Base for timers that carry a name, an enabled flag and an optional listener, with subclasses
 * supplying getTimeMillis. lastUpdate starts at -1, and toString returns the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTimer {
   public TimerListener listener;
   public final String name;
   public final boolean isEnabled;
   public long lastUpdate;

   public NamedTimer(String name, boolean isEnabled) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.isEnabled = isEnabled;
      this.lastUpdate = -1L;
   }

   public abstract long getTimeMillis();

   @Override
   public final String toString() {
      return this.name;
   }
}
