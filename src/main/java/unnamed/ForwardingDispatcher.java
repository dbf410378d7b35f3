/*
 * Coroutine dispatcher that hands every task to the CoroutineScheduler in delegate. delegate has
 * to be assigned before the first dispatch, since both methods read it without a check.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class ForwardingDispatcher extends CoroutineDispatcher {

    public CoroutineScheduler delegate;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Ordinary dispatches take the default flags; yields pass fair = true.
        this.delegate.dispatch(runnable, false, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        this.delegate.dispatch(runnable, false, true);
    }
}
