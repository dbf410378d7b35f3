/*
 * Lets Java code pass three-argument composable content as a raw Function3.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three untyped arguments; composable content takes its scope, the Composer and the
 * change bits.
 */
public interface ColumnContent extends Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
