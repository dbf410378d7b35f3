/*
 * Dispatcher that hands every block to the scheduler held by CoroutineContext2.instance;
 * dispatchYield differs from dispatch only in its third flag. limitedParallelism checks the count
 * first. At or above SchedulerSettings.maxPoolSize it returns this dispatcher, or a labeled
 * wrapper when a name is given; smaller counts go to the base class's limited view. toString gives
 * "Dispatchers.IO".
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // unnamed.CoroutineDispatcher
    public void dispatch(CoroutineContext context, Runnable block) {
        CoroutineContext2.instance.scheduler.dispatch(block, true, false);
    }

    @Override // unnamed.CoroutineDispatcher
    public void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineContext2.instance.scheduler.dispatch(block, true, true);
    }

    @Override // unnamed.CoroutineDispatcher
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ObjectUtils.checkParallelism(parallelism);
        // Parallelism at or above the pool size needs no extra limit
        if (parallelism >= SchedulerSettings.maxPoolSize) {
            return name != null ? new LabeledDispatcher(this, name) : this;
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Dispatchers.IO";
    }
}
