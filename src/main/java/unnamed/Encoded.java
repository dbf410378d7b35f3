package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation carrying an {@code encoded} flag, off by default.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    /**
     * False unless explicitly set on the annotated element.
     */
    boolean encoded() default false;
}
