/*
 * Picks the Kotlin reflection factory once, at class load.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory factoryInstance;
        try {
            // Loads the full implementation by name, so no compile-time dependency is needed. If
            // any listed failure occurs, the variable is left null and the base ReflectionFactory
            // is used.
            factoryInstance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            factoryInstance = null;
        }
        factory = factoryInstance == null ? new ReflectionFactory() : factoryInstance;
    }

    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        // Only dereferences factory; a new ClassReference is returned for each call, whichever
        // factory is in use.
        factory.getClass();
        return new ClassReference(jClass);
    }
}
