package unnamed

import androidx.datastore.preferences.core.edit

import com.bradelin.goledger.data.AppViewModel

suspend fun savePreference(viewModel: AppViewModel, value: Boolean) {
    val dataStore = AppDataStores.getSettingsDataStore2(viewModel.contextHolder.context)
    // Suspends until the settings DataStore has written the edit.
    dataStore.edit(updateSavePreference(value))
}
