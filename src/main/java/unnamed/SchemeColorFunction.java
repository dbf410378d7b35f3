/*
 * Applies one of two MaterialDynamicColors lookups to a DynamicScheme, fixed by the variant given
 * at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int variant;

    public SchemeColorFunction(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Variant 0 applies P1; every other value, negatives included, falls through to h1.
        switch (this.variant) {
            case 0:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
        }
    }
}
