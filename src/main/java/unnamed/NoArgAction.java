/*
 * Lets Java code supply a Kotlin zero-argument function by implementing invoke directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function returning a result.
 */
public interface NoArgAction extends Function0 {
    Object invoke();
}
