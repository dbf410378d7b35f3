/*
 * Startup runnable that opens the "npth_log.db" log database into the DatabaseManager singleton
 * and installs a new CrashDao. When the process name matches the package name, it posts a
 * FrameRunnable bound to the given context to the DateUtils handler with no delay. When
 * enableDebug is set, it also creates the AdCallbackHandler singleton if needed and marks that
 * singleton's tracker as initialized.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.api.plugin.i_2;

public final class AppStartupTask implements Runnable {
    public final Context context;
    public final boolean enableDebug;

    public AppStartupTask(Context context, boolean enableDebug) {
        this.context = context;
        this.enableDebug = enableDebug;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DatabaseManager manager = DatabaseManager.getInstance();
        Context context = this.context;
        manager.getClass();
        try {
            // A failure to open the database is caught and ignored, so database keeps its earlier
            // value, and crashDao is still replaced below.
            manager.database = new LogDatabaseHelper(new i_2(context), "npth_log.db", null, 1).getWritableDatabase();
        } catch (Throwable e) {
            Context context2 = SdkHolder.appContext;
        }
        manager.crashDao = new CrashDao();
        Context context3 = this.context;
        // The frame runnable is only skipped when the process name differs from the package name.
        mainProcess: {
            // If reading the process name or the package name throws, the exception is swallowed
            // and the FrameRunnable is still posted.
            try {
                Object settings = SdkHolder.sdkConfig.settings;
                if (!ObjectUtils.getProcessName().equals(context3.getPackageName())) {
                    break mainProcess;
                }
            } catch (Exception ignored) {
            }
            Handler handler = DateUtils.getHandler();
            FrameRunnable runnable = new FrameRunnable();
            runnable.context = context3;
            handler.postDelayed(runnable, 0);
        }
        if (this.enableDebug) {
            Context context4 = this.context;
            // Double-checked locking on the class object keeps two threads that race here from
            // each building an AdCallbackHandler.
            if (AdCallbackHandler.sInstance == null) {
                synchronized (AdCallbackHandler.class) {
                    if (AdCallbackHandler.sInstance == null) {
                        AdCallbackHandler.sInstance = new AdCallbackHandler(context4);
                    }
                }
            }
            AdEventTracker tracker = (AdEventTracker) AdCallbackHandler.sInstance.tracker;
            // The initialized flag stops later debug startups from constructing another
            // TrackerInitializer for the same tracker.
            if (!tracker.initialized) {
                new TrackerInitializer(tracker);
                tracker.initialized = true;
            }
        }
    }
}
