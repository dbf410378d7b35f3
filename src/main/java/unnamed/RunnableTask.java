/*
 * Wraps a Runnable as a SchedulerTask whose run simply delegates; the time and the blocking flag
 * go to the superclass.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
    public final Runnable task;

    public RunnableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Builds "Task[" then the simple class name, '@', the ic.t value, submittedAt, and
        // Blocking or Non-blocking, then ']'.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        StringBuilder m = sb.append(runnable.getClass().getSimpleName()).append('@').append(ic.t(runnable)).append(", ")
                .append(this.submittedAt).append(", ");
        return MapUtils2.appendWithSuffix(']', this.blocking ? "Blocking" : "Non-blocking", m);
    }
}
