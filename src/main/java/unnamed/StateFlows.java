/*
 * Helpers for MutableStateFlow. mutableStateFlow creates a flow from a value that may be null.
 * update applies a callback to the current value in a read, compute and compare-and-set loop.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class StateFlows {
    public static final Symbol NONE_MARKER = new Symbol("NONE");
    public static final Symbol PENDING_MARKER = new Symbol("PENDING");

    /**
     * Null is stored as the NULL marker, so a holder never contains a real null.
     */
    public static final MutableStateFlow mutableStateFlow(Object obj) {
        if (obj == null) {
            obj = NullSurrogateKt.NULL;
        }
        return StateFlowKt.MutableStateFlow(obj);
    }

    public static final <T> void update(MutableStateFlow source, Callback callback) {
        MutableStateFlow holder;
        Object value;
        Object newValue;
        // If another writer changes the value between the read and compareAndSet, the loop
        // retries. The callback can therefore run several times and should give the same result
        // for the same input.
        do {
            holder = source;
            value = holder.getValue();
            newValue = callback.invoke(value);
            // Nulls are stored as a marker object
            Symbol nullValue = NullSurrogateKt.NULL;
            if (value == null) {
                value = nullValue;
            }
            if (newValue == null) {
                newValue = nullValue;
            }
        } while (!holder.compareAndSet(value, newValue));
    }
}
