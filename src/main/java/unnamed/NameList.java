/*
 * Runtime-visible annotation that carries a list of names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
public @interface NameList {
    String[] names();
}
