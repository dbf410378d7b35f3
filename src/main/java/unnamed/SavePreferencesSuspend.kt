package unnamed

import androidx.datastore.preferences.core.edit
import com.bradelin.goledger.data.AppViewModel

// Helper suspend function for writing a setting into the preferences
suspend fun savePreferencesSuspend(
    viewModel: AppViewModel,
    setting: SettingValue
) {
    // edit applies writeTo in one transaction and suspends until it is persisted.
    viewModel.contextHolder.context.settingsDataStore.edit { preferences -> setting.writeTo(preferences) }
}
