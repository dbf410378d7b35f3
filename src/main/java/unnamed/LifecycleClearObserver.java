/*
 * Clears the holder's `content` and `extra` when the observed lifecycle reaches ON_DESTROY, so
 * they are no longer referenced from it; all other events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleClearObserver implements LifecycleEventObserver {
    public final ContentHolder owner;

    public LifecycleClearObserver(ContentHolder contentHolder) {
        this.owner = contentHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ContentHolder contentHolder = this.owner;
            contentHolder.content = null;
            contentHolder.extra = null;
        }
    }
}
