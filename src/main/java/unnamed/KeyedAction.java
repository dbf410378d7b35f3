/*
 * Marker type that combines a Kotlin mutable-property setter with a two-argument function and
 * declares no members of its own.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.jvm.functions.Function2;

public interface KeyedAction extends KMutableProperty.Setter, Function2 {
}
