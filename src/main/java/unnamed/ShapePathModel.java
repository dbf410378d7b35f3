/*
 * Describes one shape path in an animation by name, index, path value and visibility.
 * createContent builds a new ShapePathContent for the drawable and layer on every call.
 */
package unnamed;

public final class ShapePathModel implements ContentFactory {
    public final String name;
    public final int index;
    public final ShapeValue path;
    public final boolean visible;

    public ShapePathModel(String name, int index, ShapeValue path, boolean visible) {
        this.name = name;
        this.index = index;
        this.path = path;
        this.visible = visible;
    }

    @Override // unnamed.ContentFactory
    public final ContentPart createContent(AnimDrawable lottieDrawable, AnimComposition composition, ContentLayer baseLayer) {
        return new ShapePathContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        // The text begins with "ShapePath{name=", then the name and ", index="; the helper appends
        // the index and the closing brace.
        return ComposeKeyReset.appendValueAndSuffix(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
