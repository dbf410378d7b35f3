package unnamed

import android.content.Context

suspend fun DataStoreReader(context: Context) {
    val dataStore = AppDataStores.getSettingsDataStore2(context)

    // Suspends on the settings data flow; the result is discarded.
    ComposeHelper.awaitFirst(dataStore.data)
}
