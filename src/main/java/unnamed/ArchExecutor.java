package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Mode 0 and mode 1 hand the task to one of two ArchTaskExecutor helpers. Any other mode runs it
 * immediately on the calling thread.
 */
public final class ArchExecutor implements Executor {
    public final int mode;

    public ArchExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
