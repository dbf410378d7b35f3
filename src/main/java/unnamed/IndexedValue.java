/*
 * Immutable pair of an int index and any value, with equality and hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedValue)) return false;
        IndexedValue other = (IndexedValue) o;
        int index2 = other.index;
        if (this.index != index2) {
            return false;
        }
        // areEqual treats two null values as equal and otherwise defers to the value's own equals.
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, with null counting as 0; for index
        // 2 and a null value the result is 62.
        int i = this.index;
        int hashCode = (Integer.hashCode(i) * 31);
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
