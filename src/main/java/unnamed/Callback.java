/*
 * Single-method function type that takes and returns one untyped object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
    Object invoke(Object obj);
}
