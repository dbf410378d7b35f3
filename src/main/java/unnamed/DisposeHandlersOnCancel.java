/*
 * Acts as a coroutine completion handler that ignores the cause and disposes every handle in the
 * array, in array order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandlersOnCancel implements CompletionHandler {
    public final DisposableHandleEntry[] handles;

    public DisposeHandlersOnCancel(DisposableHandleEntry[] handles) {
        this.handles = handles;
    }

    @Override
    public final void invoke(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        for (DisposableHandleEntry entry : this.handles) {
            DisposableHandle handle = entry.handle;
            // An entry whose handle was never set throws UninitializedPropertyAccessException, and
            // entries after it are not disposed.
            if (handle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        // Array concatenation prints the array's identity, not its entries.
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
