/*
 * LiveData observer that launches a ScalePulse coroutine on the given Animatable in the given
 * scope each time the edit state becomes COMMITTING_SPENT, and ignores every other state.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.lifecycle.Observer;

public final class CommitSpentObserver implements Observer {
    public final CoroutineScope scope;
    public final Animatable animatable;

    public CommitSpentObserver(Animatable animatable, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SpentEditState spentEditState = (SpentEditState) obj;
        if (spentEditState == SpentEditState.COMMITTING_SPENT) {
            // The trailing 3 is the defaults mask, so the two null arguments, context and start,
            // take their default values.
            BuildersKt.launch$default(this.scope, null, null, new ScalePulse(this.animatable, null), 3);
        }
    }
}
