/*
 * A suspending function object that reads the context's settingsDataStore once and returns its
 * first emitted value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DataStoreReadContinuation(
    val context: android.content.Context
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        context.settingsDataStore.data.first()
}
