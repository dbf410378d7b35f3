/*
 * Adapts Kotlin function values to java.util.Comparator for sorting.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

/**
 * Modes 0 and 1 delegate to the Function2 comparator held in source. Any other mode treats source as
 * a Function1[] of key selectors.
 */
public final class SortComparator implements Comparator {
    public final int mode;
    public final Object source;

    public SortComparator(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return ((Number) ((Function2) this.source).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((Function2) this.source).invoke(obj, obj2)).intValue();
            default:
                // Selectors are tried in order, and the first non-zero comparison decides the
                // result; an empty array or all-equal keys give 0. Example: with selectors for age
                // then name, (30, "B") against (30, "A") ties on age and returns a positive value
                // from name.
                Function1[] selectors = (Function1[]) this.source;
                int result = 0;
                for (Function1 selector : selectors) {
                    // compareValues orders a null key before any non-null key.
                    int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
        }
    }
}
