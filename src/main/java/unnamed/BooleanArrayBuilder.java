/*
 * Growable boolean array: values is the backing store, size counts the filled slots, and build
 * copies out exactly that filled prefix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

/**
 * Builder for [BooleanArray].
 */
public final class BooleanArrayBuilder extends ArrayBuilder {

    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        boolean[] result = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        boolean[] copied;
        boolean[] values = this.values;
        if (values.length < requiredCapacity) {
            // Capacity at least doubles: with length 4 and 5 required it grows to 8, while 20
            // required grows it straight to 20.
            int i = values.length * 2;
            if (requiredCapacity >= i) {
                i = requiredCapacity;
            }
            copied = Arrays.copyOf(values, i);
            Intrinsics.checkNotNullExpressionValue(copied, "copyOf(...)");
            this.values = copied;
        }
    }

    @Override
    public final int getPosition() {
        return size;
    }
}
