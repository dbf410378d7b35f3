package unnamed

import androidx.datastore.preferences.core.edit

import com.belvinex.shared.viewmodel.AdViewModel

class AdConfigSaveCoroutine(private val adViewModel: AdViewModel, private val adConfig: AdConfig)
{
    /**
     * Stores the config as serialized text in one atomic edit. The cast throws if the storage is
     * not a PreferenceHolder.
     */
    suspend fun save()
    {
        val data = JsonCodec.serialize(AdConfig.serializer(), adConfig)
        val flowSettings = (adViewModel.preferenceStorage as PreferenceHolder).dataStore
        flowSettings.edit { settings ->
            settings.putAdConfig(data)
        }
    }
}
