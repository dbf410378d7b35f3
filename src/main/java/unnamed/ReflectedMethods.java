/*
 * Holds three reflected Method objects, set once in the constructor and final afterwards.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
   public final Method primary;
   public final Method secondary;
   public final Method tertiary;

   public ReflectedMethods(Method primary, Method secondary, Method tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }
}
