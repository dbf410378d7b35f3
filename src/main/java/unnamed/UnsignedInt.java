/*
 * Wraps an int whose 32 bits are read as unsigned for ordering and printing. Equality and hashing
 * use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    @Override
    public final int compareTo(Object obj) {
        int value2 = ((UnsignedInt) obj).value;
        // XOR with the sign bit maps unsigned order onto signed order. For example, -1 becomes
        // MAX_VALUE and sorts above 1, which becomes negative.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ value2);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedInt) {
            return this.value == ((UnsignedInt) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking the widened long gives 0 to 4294967295, so value -1 prints 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
