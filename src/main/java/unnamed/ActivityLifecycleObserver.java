/*
 * Forwards each lifecycle event it observes, together with the activity given at construction, to
 * a static handler on ComponentActivity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int variant;
    public final ComponentActivity mActivity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.variant = i;
        this.mActivity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Variant 0 goes to ComponentActivity.e; every other value, negative ones included, falls
        // to ComponentActivity.f.
        switch (this.variant) {
            case 0:
                ComponentActivity.e(this.mActivity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.f(this.mActivity, lifecycleOwner, event);
                return;
        }
    }
}
