/*
 * Suspending task that, when run, calls refresh on the given DataStore2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallTask(private val target: DataStore2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        target.refresh()
    }
}
