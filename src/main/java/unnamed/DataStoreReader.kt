package unnamed

import android.content.Context

suspend fun DataStoreReader(context: Context) {
    val dataStore = context.settingsDataStore

    // Suspends on the settings data flow; the result is discarded.
    ComposeHelper.awaitFirst(dataStore.data)
}
