/*
 * Content factory that keeps a numeric merge mode and a hidden flag. createContent ignores its
 * three arguments and builds a PathOpGroup around this factory, and toString names the mode.
 */
package unnamed;

public final class MergePathsFactory implements ContentFactory {
    public final int mode;
    public final boolean hidden;

    public MergePathsFactory(String input, int mode, boolean matchRealName) {
        this.mode = mode;
        this.hidden = matchRealName;
    }

    @Override
    public final ListDiffCallback createContent(DrawableCallback drawable, ConverterContext converterContext, RenderContext renderContext) {
        return new PathOpGroup(this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MergePaths{mode=");
        int mode = this.mode;
        String modeName;
        // Modes 1 to 5 have names, and any other value, zero included, prints "null". For example,
        // mode 3 gives "MergePaths{mode=SUBTRACT}".
        switch (mode) {
            case 1:
                modeName = "MERGE";
                break;
            case 2:
                modeName = "ADD";
                break;
            case 3:
                modeName = "SUBTRACT";
                break;
            case 4:
                modeName = "INTERSECT";
                break;
            case 5:
                modeName = "EXCLUDE_INTERSECTIONS";
                break;
            default:
                modeName = "null";
                break;
        }
        builder.append(modeName);
        builder.append('}');
        return builder.toString();
    }
}
