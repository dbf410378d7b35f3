/*
 * Random-access list over a ByteBlock array, with a parallel int array held alongside it. Size and
 * get read the array directly. indexOf, lastIndexOf and contains answer -1 or false for anything
 * that is not a ByteBlock and otherwise defer to BaseList.
 */
package unnamed;

import java.util.RandomAccess;

public final class ImmutableItemList extends BaseList implements RandomAccess {
    public final ByteBlock[] items;
    public final int[] indexes;

    public ImmutableItemList(ByteBlock[] items, int[] indexes) {
        super(0);
        this.items = items;
        this.indexes = indexes;
    }

    @Override
    public final int getSize() {
        // Size is the length of the items array, not of the indexes array.
        return this.items.length;
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof ByteBlock)) {
            return -1;
        }
        return super.indexOf((ByteBlock) object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof ByteBlock)) {
            return -1;
        }
        return super.lastIndexOf((ByteBlock) object);
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.items[index];
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof ByteBlock)) {
            return false;
        }
        return super.contains((ByteBlock) object);
    }
}
