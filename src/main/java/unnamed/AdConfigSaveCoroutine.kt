/*
 * Encodes the ad config as a JSON string and stores it in the preferences DataStore inside a
 * single edit call.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

import com.belvinex.shared.viewmodel.AdViewModel

class AdConfigSaveCoroutine(private val adViewModel: AdViewModel, private val adConfig: AdConfig)
{
    suspend fun save()
    {
        @Suppress("UNCHECKED_CAST")
        val data = Json.encodeToString(AdConfig.Companion.serializer() as KSerializer<AdConfig>, adConfig)
        // The cast throws ClassCastException when the storage is not a PreferenceHolder.
        val flowSettings = (adViewModel.preferenceStorage as PreferenceHolder).dataStore
        flowSettings.edit { settings ->
            settings.putAdConfig(data)
        }
    }
}
