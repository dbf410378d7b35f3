/*
 * Kotlin Function0 whose invoke takes no arguments and returns an untyped Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {

    Object invoke();
}
