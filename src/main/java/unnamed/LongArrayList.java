/*
 * Growable buffer of longs: ensureCapacity enlarges the backing array, size counts the used slots,
 * and build snapshots exactly those slots into a PackedLongArray.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LongArrayList extends ByteSink {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        // Copying only size elements drops spare capacity, and later writes to values do not reach
        // the built result.
        long[] jArrCopyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(...)");
        return new PackedLongArray(jArrCopyOf);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] jArr = this.values;
        if (jArr.length < minCapacity) {
            // Grows to at least double: a 4-slot array asked for 5 becomes 8, asked for 20 becomes
            // 20.
            int length = jArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            long[] jArrCopyOf = Arrays.copyOf(jArr, minCapacity);
            Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(...)");
            this.values = jArrCopyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
