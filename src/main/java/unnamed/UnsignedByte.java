/*
 * Byte wrapper that orders and prints its value as unsigned, 0 to 255, by masking with 255, so
 * byte -1 shows as 255 and sorts above 127; equality and hashing use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Comparing with anything other than an UnsignedByte throws ClassCastException.
        byte bValue = ((UnsignedByte) obj).value;
        return Intrinsics.compare(this.value & 255, bValue & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }
}
