/*
 * Named, possibly hidden list of shapes that builds its group content for an animation host and
 * prints its shapes for debugging.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup2
implements ShapeContentFactory {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup2(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent createContent(AnimationHost host, AnimationComposition composition, ParentGroup parentGroup) {
        // Passes this model to the new content together with the host, the parent group and the
        // composition.
        return new ShapeGroupContent(host, parentGroup, this, composition);
    }

    @Override
    public final String toString() {
        List shapesToList = this.shapes;
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(shapesToList.toArray()) + "}";
    }
}
