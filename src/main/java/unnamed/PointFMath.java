/*
 * Static helpers for floats and PointF: clamping, linear interpolation, floor modulus and
 * component-wise point addition.
 */
package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.utils.MiscUtils;

public abstract class PointFMath {
    public static final PointF ZERO_POINT = new PointF();

    public static float clamp(float toClamp, float min, float max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(max, toClamp));
    }

    public static float lerp(float previousValue, float nextValue, float lerpFactor) {
        return MiscUtils.lerp(previousValue, nextValue, lerpFactor);
    }

    /**
     * Floor modulus of the truncated arguments: unlike %, a nonzero result takes the sign of y.
     */
    public static int floorMod(float x, float y) {
        // Both arguments are truncated toward zero first, so 7.9 and -2.5 become 7 and -2; a y
        // that truncates to 0 makes the division throw ArithmeticException.
        int a = (int) x;
        int b = (int) y;
        int r = a / b;
        boolean sameSign = (a ^ b) >= 0;
        if (sameSign || (a % b == 0)) {
            return a - b * r;
        } else {
            // Example: a=-7 and b=3 give r=-2, and -7 % 3 is not 0, so the result is -7 - 3*(-3) =
            // 2.
            return a - b * (r - 1);
        }
    }

    public static PointF add(PointF mA, PointF mB) {
        return new PointF(mA.x + mB.x, mA.y + mB.y);
    }
}
