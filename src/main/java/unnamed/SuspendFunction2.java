/*
 * Only redeclares Function2's invoke over Object, adding nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two untyped arguments returning one result.
 */
public interface SuspendFunction2 extends Function2 {
    Object invoke(Object obj, Object obj2);
}
