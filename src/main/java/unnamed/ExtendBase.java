/*
 * Marks a type as a one-argument Kotlin function and adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ExtendBase extends Function1 {
}
