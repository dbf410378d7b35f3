/*
 * Wraps one ArrayList that is used in two ways: as trim items whose values are applied to a Path,
 * or as frame entries from which a Source animation is built.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathItemList implements Source {
    public final ArrayList items;

    public PathItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    /**
     * Both branches create an empty list, so the argument does not change the result.
     */
    public PathItemList(int i) {
        if (i != 2) {
            this.items = new ArrayList();
        } else {
            this.items = new ArrayList();
        }
    }

    public void addToPath(Path path) {
        ArrayList items = this.items;
        // Items are applied from last to first, and null or hidden ones are skipped. Start and end
        // are percentages and offset is in degrees, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
        for (int index = items.size() + (-1); index >= 0; index--) {
            TrimPathItem item = (TrimPathItem) items.get(index);
            TrimCache cache = TrimPathUtils.cache;
            if (item != null && !item.hidden) {
                TrimPathUtils.applyTrim(path, item.start.currentFloat() / 100.0f, item.end.currentFloat() / 100.0f, item.offset.currentFloat() / 360.0f);
            }
        }
    }

    public void addOffsetPath(Path path) {
        ArrayList items = this.items;
        for (int index = items.size() + (-1); index >= 0; index--) {
            // Same walk as addToPath, but the items must be OffsetTrimPathItem and their values
            // come through getFloatValue.
            OffsetTrimPathItem item = (OffsetTrimPathItem) items.get(index);
            TrimCache cache = OffsetTrimPathUtils.cache;
            if (item != null && !item.hidden) {
                OffsetTrimPathUtils.applyTrim(path, item.start.getFloatValue() / 100.0f, item.end.getFloatValue() / 100.0f, item.offset.getFloatValue() / 360.0f);
            }
        }
    }

    @Override // unnamed.Source
    public List getItems() {
        return this.items;
    }

    @Override // unnamed.Source
    public ValueAnimationBase getCurrent() {
        ArrayList items = this.items;
        // The first entry decides: a constant one yields ConstantAnimation, otherwise
        // FrameListAnimation. An empty list makes get(0) throw IndexOutOfBoundsException.
        if (((FrameEntry) items.get(0)).isConstant()) {
            return new ConstantAnimation(items, 2);
        }
        return new FrameListAnimation(items);
    }

    @Override // unnamed.Source
    public boolean hasNext() {
        ArrayList items = this.items;
        // True only for exactly one entry that is constant. An empty or longer list returns false
        // without calling isConstant.
        if (items.size() != 1 || !((FrameEntry) items.get(0)).isConstant()) {
            return false;
        }
        return true;
    }
}
