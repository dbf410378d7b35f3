/*
 * A Predicate whose test is chosen by kind. Kind 0 tests an Intent and kind 1 tests an Activity
 * against the stored Set through EmbeddingAdapter. Any other kind calls the stored SwitchLambda
 * and unboxes its Boolean result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class SetMembershipPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public SetMembershipPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return EmbeddingAdapter.c((Set) obj2, (Intent) obj);
            case 1:
                return EmbeddingAdapter.b((Set) obj2, (Activity) obj);
            default:
                return ((Boolean) ((SwitchLambda) obj2).invoke(obj)).booleanValue();
        }
    }
}
