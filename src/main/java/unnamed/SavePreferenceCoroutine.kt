/*
 * Writes a Boolean setting into the settings DataStore reached through the view model's held
 * context.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.bradelin.goledger.data.AppViewModel

suspend fun savePreference(viewModel: AppViewModel, value: Boolean) {
    val dataStore = viewModel.contextHolder.context.settingsDataStore
    dataStore.edit(updateSavePreference(value))
}
