/*
 * Suspends until the settings data store emits its first value, then discards it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

suspend fun DataStoreReader(context: Context) {
    val dataStore = context.settingsDataStore

    dataStore.data.first()
}
