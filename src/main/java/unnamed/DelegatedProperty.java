/*
 * Property reference that can also be called as a no-argument function, exposing its value,
 * delegate and getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

public interface DelegatedProperty extends KProperty, Function0 {
    @Override
    Object call(Object... objArr);

    Object get();

    Object getDelegate();

    KProperty0.Getter getGetter();
}
