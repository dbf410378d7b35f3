/*
 * Zero-argument action that starts a coroutine in the given scope to move a SwipeableState. kind 0
 * launches ExpandSwipeableSuspend and any other kind launches SwipeableHalfExpandEffect. The call
 * returns at once, without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.material.SwipeableState;

public final class LaunchSwipeAction implements NodeFactory {
    public final CoroutineScope scope;
    public final SwipeableState state;
    public final int kind;

    public LaunchSwipeAction(CoroutineScope coroutineScope, SwipeableState swipeableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = swipeableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The empty context keeps the scope's own dispatcher and job, and DEFAULT start
                // schedules the coroutine at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandSwipeableSuspend(this.state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwipeableHalfExpandEffect(this.state, null));
                return Unit.INSTANCE;
        }
    }
}
