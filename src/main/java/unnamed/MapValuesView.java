/*
 * Presents the values of an IndexedMap as a live collection. Size, emptiness, clearing, membership
 * and iteration all go straight to the map, so changes show on both sides. Adding is refused on
 * every call, while each removal first calls checkMutable on the map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionView {
    public final IndexedMap map;

    public MapValuesView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.length;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(map, 2);
    }

    @Override
    public final boolean add(Object element) {
        // A value cannot be added without a key, so add throws; addAll does the same after its
        // null check.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        map.checkMutable();
        // Only the one index that indexOfValue returns is removed, so other entries with an equal
        // value stay; a negative index means no match and gives false.
        int index = map.indexOfValue(element);
        if (index < 0) {
            return false;
        }
        map.removeValueAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the inherited loop, so it applies even when elements is
        // empty.
        map.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        map.checkMutable();
        return super.retainAll(elements);
    }
}
