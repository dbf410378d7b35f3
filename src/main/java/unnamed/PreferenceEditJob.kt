/*
 * Applies one preference update to the settings DataStore reached through the model's context,
 * passing ApplyPreferenceUpdate to edit, which runs it as a single atomic read-modify-write.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is unused, and invoke suspends until edit has finished.
 */
class PreferenceEditJob(private val model: AppViewModel, private val update: PreferenceUpdate) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val preferencesDataStore = this.model.contextHolder.context.settingsDataStore
        preferencesDataStore.edit(ApplyPreferenceUpdate(update, null) as suspend (MutablePreferences) -> Unit)
    }
}
