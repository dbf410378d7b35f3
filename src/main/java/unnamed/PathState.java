/*
 * Value type holding a name, an argument map and a callback, with equals, hashCode and toString
 * all built from those three fields. The one-argument constructor fills in an empty map and a
 * callback that ignores its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class PathState {
   public final String name;
   public final Map args;
   public final Callback callback;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PathState)) {
         return false;
      }
      PathState state = (PathState) other;
      String name = state.name;
      // Fields are compared in the order name, args, callback, and Intrinsics.areEqual accepts
      // null on either side.
      if (!Intrinsics.areEqual(this.name, name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.args, state.args)) {
         return false;
      }
      // Callbacks are compared with their own equals. The anonymous default callback uses
      // identity, so two PathState(name) objects with the same name are never equal.
      if (!Intrinsics.areEqual(this.callback, state.callback)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The three hashes are combined as (name*31 + args)*31 + callback, which covers the same
      // fields that equals compares.
      return (this.name.hashCode() * 31 + this.args.hashCode()) * 31 + this.callback.hashCode();
   }

   @Override
   public final String toString() {
      return "PathState(name=" + this.name + ", args=" + this.args + ", callback=" + this.callback + ")";
   }

   public PathState(String name, Map args, Callback callback) {
      this.name = name;
      this.args = args;
      this.callback = callback;
   }

   public PathState(String name) {
      // Defaults to an empty map and a new callback that takes the result map and does nothing (as
      // SwitchLambda's kind 29, which is no Callback).
      this(name, MapsKt.emptyMap(), new Callback() {
         public Object invoke(Object result) {
            return Unit.INSTANCE;
         }
      });
   }
}
