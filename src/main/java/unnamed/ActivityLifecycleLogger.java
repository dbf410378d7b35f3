/*
 * Every lifecycle callback passes the activity and its method name to one helper, which writes a
 * single debug line under the ActivityLifecycle tag. For example, resuming a class named
 * MainActivity logs "MainActivity onResume". The callbacks keep no state and do nothing besides
 * logging.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs each activity lifecycle event with the activity's class name; registered once by the
 * application.
 */
public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "ActivityLifecycle";

    private static void log(Activity activity, String event) {
        // getSimpleName drops the package. Two activities with the same simple name in different
        // packages therefore produce identical lines.
        Log.d(TAG, activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "onStop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        log(activity, "onSaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "onDestroy");
    }
}
