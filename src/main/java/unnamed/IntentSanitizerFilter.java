/*
 * Predicate whose kind picks one of eleven static checks, from 0 to 10, to run on the tested
 * object, with Predicate's own check for any other kind. Each check first casts the object to the
 * type it expects.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter
implements Predicate {
    public final int kind;

    /**
     * An object of the wrong type for the kind throws ClassCastException; kind 8 given a String,
     * for example.
     */
    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 10 lands here.
                return Predicate.e(object);
            }
            case 10: {
                return IntentSanitizer.Builder.o(object);
            }
            case 9: {
                return IntentSanitizer.Builder.q((ClipData)object);
            }
            case 8: {
                return IntentSanitizer.Builder.m((Uri)object);
            }
            case 7: {
                return IntentSanitizer.Builder.a((ComponentName)object);
            }
            case 6: {
                return IntentSanitizer.Builder.f((String)object);
            }
            case 5: {
                return IntentSanitizer.Builder.k((String)object);
            }
            case 4: {
                return IntentSanitizer.Builder.b((String)object);
            }
            case 3: {
                return IntentSanitizer.Builder.l((Uri)object);
            }
            case 2: {
                return IntentSanitizer.Builder.p((String)object);
            }
            case 1: {
                return IntentSanitizer.Builder.i(object);
            }
            // Case 0 falls out of the switch to the component name check below.
            case 0: 
        }
        return IntentSanitizer.Builder.j((ComponentName)object);
    }

    /**
     * The kind is fixed at construction and never changes afterwards.
     */
    public IntentSanitizerFilter(int kind) {
        this.kind = kind;
    }
}
