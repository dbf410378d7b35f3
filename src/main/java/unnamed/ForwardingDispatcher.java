package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sends every dispatched task to delegate; delegate must be assigned before the first dispatch or
 * the post will fail.
 */
public abstract class ForwardingDispatcher extends CoroutineDispatcher {

    public DispatchHelper delegate;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Ordinary dispatches and yields differ only in the flag value passed to the helper, 6
        // here and 2 for yields.
        DispatchHelper.post$default(this.delegate, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DispatchHelper.post$default(this.delegate, runnable, 2);
    }
}
