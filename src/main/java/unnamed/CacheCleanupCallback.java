/*
 * Completion callback for a pending request. On a result or an error it removes its key from the
 * shared PendingRequests.requests map, sets the done flag, and calls
 * PendingRequests.releaseResources once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheCleanupCallback implements ValueListener {
    public final int variant;
    public final String key;
    public final AtomicBoolean done;

    public CacheCleanupCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.variant = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onValue(Object obj) {
        String str = this.key;
        switch (this.variant) {
            // Variant 0 takes an ImportContext result and any other variant a Throwable. The casts
            // throw ClassCastException on other types, and both paths then clean up the same way.
            case 0:
                ImportContext result = (ImportContext) obj;
                HashMap hashMap = PendingRequests.requests;
                hashMap.remove(str);
                this.done.set(true);
                if (hashMap.size() == 0) {
                    PendingRequests.releaseResources();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                HashMap hashMap2 = PendingRequests.requests;
                hashMap2.remove(str);
                this.done.set(true);
                if (hashMap2.size() == 0) {
                    PendingRequests.releaseResources();
                    return;
                }
                return;
        }
    }
}
