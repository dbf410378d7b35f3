/*
 * A mutable property with one receiver whose setter is exposed as a KeyedAction.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty1;

public interface PropertyAccessor extends KMutableProperty, KProperty1 {
    @Override // kotlin.reflect.KCallable
    Object call(Object... args);

    KeyedAction getSetter();
}
