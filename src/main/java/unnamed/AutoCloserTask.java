/*
 * Runnable that forwards to one of two static AutoCloser entry points, picked by the action code
 * given at construction: 0 runs AutoCloser.a and every other value runs AutoCloser.b, each on the
 * stored AutoCloser.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    public final int action;
    public final AutoCloser autoCloser;

    public AutoCloserTask(AutoCloser autoCloser, int i) {
        this.action = i;
        this.autoCloser = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                AutoCloser.a(this.autoCloser);
                return;
            default:
                AutoCloser.b(this.autoCloser);
                return;
        }
    }
}
