/*
 * One lifecycle observer class serves three pairings. The value of kind picks which static handler
 * gets target, host, the lifecycle owner and the event on every state change.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object host;

    public LifecycleEventDispatcher(int kind, Object target, Object obj2) {
        this.kind = kind;
        this.target = target;
        this.host = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kind 0 pairs a back-press dispatcher with its activity, and kind 1 pairs a lifecycle
        // controller with a parent job. Every other kind pairs a menu host helper with a menu
        // provider. If target and host don't match these casts, onStateChanged throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ComponentActivity.b((OnBackPressedDispatcher) this.target, (ComponentActivity) this.host, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) this.target, (ParentJob) this.host, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) this.target, (MenuProvider) this.host, lifecycleOwner, event);
                return;
        }
    }
}
