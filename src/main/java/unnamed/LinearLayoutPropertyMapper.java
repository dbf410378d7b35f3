/*
 * Static helpers that register LinearLayout properties with a layout inspector PropertyMapper.
 * Each one returns the property ID the mapper assigns, which is used later to write that
 * property's value. The platform attributes come from android.R.attr, while the callers pass in
 * the IDs of the others.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class LinearLayoutPropertyMapper {
    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // weightSum is registered as a float, not an int.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    /**
     * iconPadding, divider, dividerPadding, showDividers and measureWithLargestChild take their
     * attribute ID from the caller.
     */
    public static int mapIconPadding(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapInt("iconPadding", n);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("divider", n);
    }

    /**
     * The IntFunction turns the flag bits into the set of flag names shown.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int n, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", n, intFunction);
    }

    /**
     * The IntFunction turns the orientation value into its name.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapInt("dividerPadding", n);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapBoolean("measureWithLargestChild", n);
    }
}
