/*
 * Collects int-keyed values in a SparseArray, with an optional base ValueSet, and build wraps both
 * into a ValueBundle. Callers create a builder with a factory method, put values into it, then
 * call build.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueBuilder {

    /**
     * A bundle with no values and no ValueSet, made once from a zero-capacity builder.
     */
    public static final ValueBundle EMPTY;

    public static final ZeroValueBridge DEFAULT;

    static {
        ValueBuilder builder = withCapacity(0);
        EMPTY = builder.build();
        DEFAULT = new ZeroValueBridge();
    }

    public ValueBuilder(SparseArray values, ValueSet valueSet) {
        this.values = values;
        this.valueSet = valueSet;
    }

    /**
     * This constructor leaves valueSet null.
     */
    public ValueBuilder(SparseArray values) {
        this.values = values;
    }

    public static final ValueBuilder empty() {
        SparseArray values = new SparseArray();
        return new ValueBuilder(values);
    }

    public static final ValueBuilder withCapacity(int capacity) {
        SparseArray values = new SparseArray(capacity);
        return new ValueBuilder(values);
    }

    public static final ValueBuilder withValueSet(ValueSet base) {
        SparseArray values = new SparseArray();
        return new ValueBuilder(values, base);
    }

    /**
     * The arguments come in the order value, then key, unlike the other put methods.
     */
    public final void putFloat(float value, int key) {
        // Putting a key that is already present replaces its value, as SparseArray.put does, and
        // primitives are boxed.
        this.values.put(key, value);
    }

    public final void putDouble(int key, double value) {
        this.values.put(key, value);
    }

    public final void putInt(int key, int value) {
        this.values.put(key, value);
    }

    public final void putLong(int key, long value) {
        this.values.put(key, value);
    }

    public final void putObject(int key, Object value) {
        this.values.put(key, value);
    }

    public final void putString(int key, String value) {
        this.values.put(key, value);
    }

    public final void putBoolean(int key, boolean value) {
        this.values.put(key, value);
    }

    /**
     * Build can be called at any time and does not clear the builder.
     */
    public final ValueBundle build() {
        ValueSet valueSet = this.valueSet;
        SparseArray values = this.values;
        return new ValueBundle(values, valueSet);
    }

    /**
     * Keys are ints, and values are boxed primitives, Strings or any Object.
     */
    public final SparseArray values;

    public ValueSet valueSet;
}
