/*
 * Waits two seconds in the calling coroutine, then calls show on the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackRunner(val callback: OnReadyCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(2000L)
        this.callback.show()
    }
}
