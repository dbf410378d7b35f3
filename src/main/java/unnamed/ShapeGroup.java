/*
 * Named, hideable list of shape contents. Its renderer is a GroupRenderer built from the drawable,
 * the parent group, this group and the base layer. toString lists the name and every contained
 * shape.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final ShapeRenderer createGroupRenderer(RenderContext lottieDrawable, ContentLayer baseLayer, ParentGroup parentGroup) {
        // Each call builds a new renderer. The arguments go to GroupRenderer in a different order
        // from this method's parameters.
        return new GroupRenderer(lottieDrawable, parentGroup, this, baseLayer);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
