/*
 * A lookup table sized by RecomposeHelper.values(14): entry 0 maps to 1 and entry 6 maps to 2, and
 * every other entry stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] switchMap = new int[RecomposeHelper.values(14).length];

   static {
      try {
         switchMap[0] = 1;
      } catch (NoSuchFieldError e) {
         // do nothing
      }
      try {
         switchMap[6] = 2;
      } catch (NoSuchFieldError e) {
         // do nothing
      }
   }
}
