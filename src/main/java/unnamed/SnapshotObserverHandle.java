/*
 * An observer handle whose dispose passes the stored callback to one of two Snapshot.Companion
 * methods, chosen by kind: 0 calls b with it as a BiCallback, and any other kind calls a with it
 * as a Callback.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final int kind;
    public final CallbackBase callback;

    public SnapshotObserverHandle(CallbackBase callbackBase, int i) {
        this.kind = i;
        this.callback = callbackBase;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        int i = this.kind;
        CallbackBase callbackBase = this.callback;
        switch (i) {
            case 0:
                ((Snapshot.Companion) null).b((BiCallback) callbackBase);
                return;
            default:
                ((Snapshot.Companion) null).a((Callback) callbackBase);
                return;
        }
    }
}
