package unnamed;

import java.io.Serializable;

/**
 * Lazy value with no locking. The first getValue runs the initializer and then drops it.
 */
public final class UnsafeLazyValue implements Lazy3, Serializable {
    public NoArgAction initializer;
    public Object value;

    @Override // unnamed.Lazy3
    public final Object getValue() {
        if (this.value == InterceptorKey.UNINITIALIZED_VALUE) {
            NoArgAction noArgAction = this.initializer;
            Checks.checkNotNull(noArgAction);
            this.value = noArgAction.invoke();
            // Clearing the initializer lets what it captured be collected. Later calls only return
            // the stored value.
            this.initializer = null;
        }
        return this.value;
    }

    @Override // unnamed.Lazy3
    public final boolean isInitialized() {
        return this.value != InterceptorKey.UNINITIALIZED_VALUE;
    }

    @Override
    public final String toString() {
        // Never forces initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
