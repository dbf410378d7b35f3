/*
 * Maps a DynamicScheme to one of thirty MaterialDynamicColors results, chosen by the index given
 * at construction. Because it is a java.util.function.Function, the choice can be stored and
 * applied to any scheme later.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
   /**
    * Expected to be 0 to 28 for a specific entry; any other value, negatives included, falls to
    * the default branch.
    */
   public final int colorIndex;

   public DynamicColorMapper(int colorIndex) {
      this.colorIndex = colorIndex;
   }

   @Override
   public final Object apply(Object value) {
      int index = this.colorIndex;
      // The argument is cast, so anything other than a DynamicScheme fails with
      // ClassCastException. The color is looked up afresh on each call and nothing is cached.
      DynamicScheme scheme = (DynamicScheme)value;
      switch(index) {
      case 0:
         return MaterialDynamicColors.a1(scheme);
      case 1:
         return MaterialDynamicColors.N1(scheme);
      case 2:
         return MaterialDynamicColors.p1(scheme);
      case 3:
         return MaterialDynamicColors.c(scheme);
      case 4:
         return MaterialDynamicColors.O0(scheme);
      case 5:
         return MaterialDynamicColors.j0(scheme);
      case 6:
         return MaterialDynamicColors.H1(scheme);
      case 7:
         return MaterialDynamicColors.R1(scheme);
      case 8:
         return MaterialDynamicColors.b(scheme);
      case 9:
         return MaterialDynamicColors.l0(scheme);
      case 10:
         return MaterialDynamicColors.Y0(scheme);
      case 11:
         return MaterialDynamicColors.F(scheme);
      case 12:
         return MaterialDynamicColors.T0(scheme);
      case 13:
         return MaterialDynamicColors.w1(scheme);
      case 14:
         return MaterialDynamicColors.P0(scheme);
      case 15:
         return MaterialDynamicColors.X(scheme);
      case 16:
         return MaterialDynamicColors.C1(scheme);
      case 17:
         return MaterialDynamicColors.R(scheme);
      case 18:
         return MaterialDynamicColors.t0(scheme);
      case 19:
         return MaterialDynamicColors.v0(scheme);
      case 20:
         return MaterialDynamicColors.L(scheme);
      case 21:
         return MaterialDynamicColors.Y1(scheme);
      case 22:
         return MaterialDynamicColors.P(scheme);
      case 23:
         return MaterialDynamicColors.d(scheme);
      case 24:
         return MaterialDynamicColors.K(scheme);
      case 25:
         return MaterialDynamicColors.S0(scheme);
      case 26:
         return MaterialDynamicColors.X0(scheme);
      case 27:
         return MaterialDynamicColors.p0(scheme);
      case 28:
         return MaterialDynamicColors.h0(scheme);
      // This result is shared by every index outside 0 to 28, so an out-of-range index yields a
      // color rather than an error.
      default:
         return MaterialDynamicColors.W1(scheme);
      }
   }
}
