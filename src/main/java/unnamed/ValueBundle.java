/*
 * Pairs a sparse array of values keyed by int with the ValueSet they came from, exposing both as
 * final fields.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The values a ValueBuilder collected under int keys, next to the ValueSet it was built on.
 */
public final class ValueBundle implements ValueSet {

    public final SparseArray values;

    public final ValueSet valueSet;

    public ValueBundle(SparseArray values, ValueSet valueSet) {
        this.values = values;
        this.valueSet = valueSet;
    }
}
