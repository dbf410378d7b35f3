/*
 * Predicate that forwards to one of three helper tests chosen by kind. Kinds 0 and 1 pass both
 * stored predicates and the value to Predicate.d or Predicate.b. The Class constructor sets kind
 * 2, which hands the class, the predicate and the value to IntentSanitizer.Builder.e.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Predicate first;
    public final Object second;

    public PredicateAdapter(Predicate predicate, Predicate predicate2, int i) {
        this.kind = i;
        this.first = predicate;
        this.second = predicate2;
    }

    public PredicateAdapter(Class clazz, Predicate predicate) {
        this.kind = 2;
        this.second = clazz;
        this.first = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Predicate.d(this.first, (Predicate) this.second, obj);
            case 1:
                return Predicate.b(this.first, (Predicate) this.second, obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.second, this.first, obj);
        }
    }
}
