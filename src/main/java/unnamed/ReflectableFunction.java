/*
 * Exposes a callable reflectively: its name, parameters, return type, type parameters, visibility
 * and modifier flags, with calls by positional or mapped arguments.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;
import java.util.List;
import java.util.Map;

public interface ReflectableFunction extends KAnnotatedElement {
   Object call(Object... args);

   Object callBy(Map args);

   String getName();

   List getParameters();

   ChartMarker getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
