/*
 * Lazily computes one value through its NodeFactory and publishes it with a compare-and-set on
 * field b, without locking. Threads racing on the first read may each run the initializer, but
 * only the first successful swap is stored and returned to all of them. The winning thread then
 * drops the initializer.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    // Holds the value; VALUE_UPDATER looks this field up by name.
    public volatile Object b = UNINITIALIZED_VALUE.INSTANCE;
    public volatile NodeFactory initializer;

    @Override
    public final Object getValue() {
        Object _v = this.b;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (_v != uninitialized) {
            return _v;
        }
        NodeFactory typedValue = this.initializer;
        if (typedValue != null) {
            Object newVal = typedValue.invoke();
            do {
                // A failed swap means another thread already stored its value, so the loop ends
                // and that value is returned below.
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, newVal)) {
                    this.initializer = null;
                    return newVal;
                }
            } while (VALUE_UPDATER.get(this) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Does not trigger initialization.
        return !isInitialized() ? "Lazy value not initialized yet." : String.valueOf(getValue());
    }

    @Override
    public final boolean isInitialized() {
        return this.b != UNINITIALIZED_VALUE.INSTANCE;
    }

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    }
}
