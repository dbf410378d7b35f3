/*
 * Lazy value computed on the first getValue by the stored initializer, with no locking around the
 * check or the call. Once it runs, the result is kept and the initializer is cleared. toString
 * shows the value only when it is already computed and never forces it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;
import java.io.Serializable;

public final class UnsafeLazyValue implements Lazy, Serializable {
    public NoArgAction initializer;
    public Object value;

    @Override // kotlin.Lazy
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            NoArgAction noArgAction = this.initializer;
            // Fails if the value is still unset but the initializer is null.
            Intrinsics.checkNotNull(noArgAction);
            this.value = noArgAction.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
