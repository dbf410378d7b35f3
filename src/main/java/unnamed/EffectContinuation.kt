/*
 * A suspending function object that calls refresh on the given repository each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EffectContinuation(
    val repository: DataStore2
) : suspend (
        CoroutineScope
        ) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
