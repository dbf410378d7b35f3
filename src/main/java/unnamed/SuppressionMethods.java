/*
 * Resolves the method once, during class initialization, by scanning the public methods of
 * Throwable for the name addSuppressed with a single Throwable parameter; the field stays null if
 * nothing matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

/**
 * Holds {@code Throwable.addSuppressed(Throwable)} looked up reflectively, or null when absent.
 */
public abstract class SuppressionMethods {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns public methods, including inherited ones.
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(throwableMethods);
        Method found = null;
        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object parameterType = null;
                // Overloads with any other parameter count leave parameterType null, which never
                // matches.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = method;
                    // The first match ends the scan.
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        for (Method method : throwableMethods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
