/*
 * Annotation kept at runtime, holding a string value and a boolean flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiCheckedValue {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
