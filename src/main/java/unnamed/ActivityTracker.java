/*
 * Implements Android's activity lifecycle callbacks to record activity events into a shared
 * ActivityStats object. Each callback identifies an activity by its class name and stamps it with
 * the wall-clock time. Created and destroyed events are appended to parallel name and time lists.
 * Start, resume, pause and stop keep only the latest name and time. A resumed counter drives the
 * foreground flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * All recorded state lives here; every callback writes straight into its fields and lists.
     */
    public final ActivityStats tracker;

    public ActivityTracker(ActivityStats stats) {
        this.tracker = stats;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        stats.lastCreated = name;
        stats.lastCreatedTime = System.currentTimeMillis();
        // createdNames and createdTimes stay parallel: the same index holds one activity's name
        // and its creation time.
        stats.createdNames.add(stats.lastCreated);
        stats.createdTimes.add(Long.valueOf(stats.lastCreatedTime));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        // Matching is by class name, so with two live instances of one class the earliest recorded
        // entry is removed, whichever instance is being destroyed.
        int indexOf = stats.createdNames.indexOf(name);
        if (indexOf >= 0 && indexOf < stats.createdNames.size()) {
            // Both lists lose the same index, so they stay aligned.
            stats.createdNames.remove(indexOf);
            stats.createdTimes.remove(indexOf);
        }
        // The destroy is logged even when no created entry matched.
        stats.destroyedNames.add(name);
        stats.destroyedTimes.add(Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        stats.lastPaused = name;
        stats.lastPausedTime = System.currentTimeMillis();
        // Example: two resumes then one pause leave the count at 1, so the app still counts as
        // foreground; a second pause brings it to 0 and clears the flag.
        int i = stats.resumedCount - 1;
        stats.resumedCount = i;
        if (i <= 0) {
            stats.inForeground = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        stats.lastResumed = name;
        stats.lastResumedTime = System.currentTimeMillis();
        stats.inForeground = true;
        stats.resumedCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        stats.lastStarted = name;
        stats.lastStartedTime = System.currentTimeMillis();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String name = activity.getClass().getName();
        ActivityStats stats = this.tracker;
        stats.lastStopped = name;
        stats.lastStoppedTime = System.currentTimeMillis();
    }
}
