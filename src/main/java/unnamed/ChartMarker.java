/*
 * Marker interface that adds no members beyond Kotlin's KAnnotatedElement.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;

public interface ChartMarker extends KAnnotatedElement {
}
