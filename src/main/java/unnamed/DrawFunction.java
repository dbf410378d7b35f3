/*
 * A Kotlin one-argument function type that Java code can implement directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one untyped argument returning one result.
 */
public interface DrawFunction extends Function1 {
    Object invoke(Object obj);
}
