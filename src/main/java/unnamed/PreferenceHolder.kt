/*
 * Wraps one DataStore: the companion's keys name its entries, save writes the agreement flag, and
 * putAdConfig lets an edit block store the ad config.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The app preferences store: the accepted agreement flag, the cached ad config and the OAID.
 */
class PreferenceHolder(val dataStore: DataStore<Preferences>) : PreferenceStorage {
    suspend fun save(accepted: Boolean) {
        // edit applies the change atomically and suspends until the change is written.
        dataStore.edit { it[PreferenceHolder.accepted] = accepted }
    }

    companion object {
        /**
         * The key names are what is stored, so renaming one loses the values already saved.
         */
        val accepted = booleanPreferencesKey("accepted")
        val adConfig = stringPreferencesKey("adConfig")
        val oaid = stringPreferencesKey("oaid")
    }
}

fun MutablePreferences.putAdConfig(data: String) {
    this[PreferenceHolder.adConfig] = data
}
