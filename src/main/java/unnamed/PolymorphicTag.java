/*
 * Runtime-visible annotation with a discriminator string that has no default, so each use must
 * supply one.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicTag {
  String discriminator();
}
