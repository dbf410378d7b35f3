/*
 * Runs one of four startup routines against the given context, chosen by taskId. Ids 0 and 1 call
 * AppCompatDelegate helpers, and 2 and every other value call ProfileInstallerInitializer helpers.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupRunnable implements Runnable {
    public final int taskId;
    public final Context context;

    public StartupRunnable(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any id other than 0, 1 or 2 falls to the default branch, so an unknown id is not
        // rejected.
        switch (taskId) {
            case 0:
                AppCompatDelegate.a(context);
                break;
            case 1:
                AppCompatDelegate.b(context);
                break;
            case 2:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.a(context);
                break;
        }
    }
}
