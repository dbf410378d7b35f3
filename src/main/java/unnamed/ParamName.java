/*
 * Runtime-visible annotation naming a parameter, with a flag for whether the value is already
 * encoded, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
public @interface ParamName {
    boolean encoded() default false;

    String value();
}
