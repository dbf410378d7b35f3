/*
 * Maps a fixed index to one of thirty MaterialDynamicColors accessors and applies it to the
 * DynamicScheme it is given, so one Function object can stand for one color lookup. apply casts
 * its argument before the switch, so any argument that is not a DynamicScheme throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 28 select their own accessors. Every other value goes to the default accessor E,
     * so 29 and -1 give the same result.
     */
    public final int index;

    public DynamicColorFunction(int index) {
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.y1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.D0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.q(dynamicScheme);
            case 5:
                return MaterialDynamicColors.z(dynamicScheme);
            case 6:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.l1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.M0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.A(dynamicScheme);
            case 13:
                return MaterialDynamicColors.I0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.T(dynamicScheme);
            case 17:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.W(dynamicScheme);
            case 19:
                return MaterialDynamicColors.r(dynamicScheme);
            case 20:
                return MaterialDynamicColors.D1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.k0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.O(dynamicScheme);
            case 25:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.q0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 28:
                return MaterialDynamicColors.J0(dynamicScheme);
            default:
                return MaterialDynamicColors.E(dynamicScheme);
        }
    }
}
