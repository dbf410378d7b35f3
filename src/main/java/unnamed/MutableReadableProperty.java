/*
 * Property type that is both zero-argument readable and mutable.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty0;

public interface MutableReadableProperty extends KProperty0, KMutableProperty {}
