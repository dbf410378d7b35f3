package unnamed;

public abstract class StateFlows {
    public static final AdCallbackAdapter NONE_MARKER = new AdCallbackAdapter("NONE", 10);
    public static final AdCallbackAdapter PENDING_MARKER = new AdCallbackAdapter("PENDING", 10);

    /**
     * Null is stored as the NULL_VALUE marker, so a holder never contains a real null.
     */
    public static final StateHolder stateOf(Object obj) {
        if (obj == null) {
            obj = ParseUtils.NULL_VALUE;
        }
        return new StateHolder(obj);
    }

    /**
     * Compare-and-set retry loop. The callback may run several times under contention, so it must
     * not have side effects.
     */
    public static final <T> void update(MutableStateSource source, Callback callback) {
        StateHolder holder;
        Object value;
        Object newValue;
        do {
            holder = (StateHolder) source;
            value = holder.getValue();
            newValue = callback.invoke(value);
            // Nulls are stored as a marker object
            AdCallbackAdapter nullValue = ParseUtils.NULL_VALUE;
            // Null is mapped to the marker on both sides so the comparison matches what the holder
            // actually stores.
            if (value == null) {
                value = nullValue;
            }
            if (newValue == null) {
                newValue = nullValue;
            }
        } while (!holder.compareAndSet(value, newValue));
    }
}
