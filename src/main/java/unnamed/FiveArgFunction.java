/*
 * Five-argument Kotlin function type that declares an Object invoke taking five Object arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

public interface FiveArgFunction extends Function5 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
