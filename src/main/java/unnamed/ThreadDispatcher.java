/*
 * Dispatcher base keeping a use count and an optional queue of tasks, which processNextTask runs
 * one at a time in insertion order. Each increment should be paired with a decrement using the
 * same flag. shutdown is called when a decrement leaves the count at zero or below after a
 * confined increment has set shutdownRequested.
 */
package unnamed;

public abstract class ThreadDispatcher extends BaseDispatcher {
    public long taskCount;

    public boolean shutdownRequested;

    public ArrayDeque2 taskQueue;

    public abstract Thread getExecutorThread();

    public abstract long getTimeoutNanos();

    public final void incrementUseCount(boolean unconfined) {
        // Unconfined uses are counted in the upper 32 bits and others in the lower bits: two
        // unconfined increments and one confined increment give 2·2^32 + 1.
        long delta = unconfined ? 0x100000000L : 1L;
        taskCount += delta;
        if (!unconfined) {
            shutdownRequested = true;
        }
    }

    public final boolean processNextTask() {
        ArrayDeque2 taskArrayDeque = taskQueue;
        if (taskArrayDeque == null) {
            return false;
        } else {
            QueuedTask task = null;
            // A missing or empty queue returns false without running anything.
            if (!(taskArrayDeque.isEmpty())) {
                task = (QueuedTask) taskArrayDeque.removeFirst();
            }
            QueuedTask task2 = task;
            if (task2 == null) {
                return false;
            } else {
                task2.run();
                return true;
            }
        }
    }

    public void dispatchDelayed(long delay, ResumeRequest task) {
        DelayExecutor.instance.schedule(delay, task);
    }

    public final void decrementUseCount(boolean unconfined) {
        long delta = unconfined ? 0x100000000L : 1L;
        taskCount -= delta;
        if (taskCount <= 0 && shutdownRequested) shutdown();
    }

    @Override
    public final BaseDispatcher limitedParallelism(int parallelism, String name) {
        ObjectUtils.checkParallelism(parallelism);
        // A name wraps this dispatcher in a NamedDispatcher; without one, this dispatcher itself
        // is returned.
        return (name != null) ? new NamedDispatcher(this, name) : this;
    }

    public abstract void shutdown();

    public final void enqueue(QueuedTask task) {
        ArrayDeque2 taskArrayDeque = taskQueue;
        if (taskArrayDeque == null) {
            taskArrayDeque = new ArrayDeque2();
            taskQueue = taskArrayDeque;
        }
        taskArrayDeque.addLast(task);
    }

    public static final int NONE = 0;
}
