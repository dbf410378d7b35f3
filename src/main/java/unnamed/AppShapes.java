/*
 * Holds one static Material 3 Shapes value whose five slots, extra small through extra large, take
 * the ShapeDefaults shape of the same size.
 */
package unnamed;

import androidx.compose.material3.ShapeDefaults;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {
    public static final Shapes shapes = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), ShapeDefaults.INSTANCE.getSmall(), ShapeDefaults.INSTANCE.getMedium(), ShapeDefaults.INSTANCE.getLarge(), ShapeDefaults.INSTANCE.getExtraLarge());
}
