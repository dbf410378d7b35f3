package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {
    /**
     * Corner radii are passed in Shapes constructor order, extra small to extra large: 4, 8, 12,
     * 16 and 28 dp.
     */
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(28)));
}
