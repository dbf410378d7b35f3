/*
 * Exposes a preferences DataStore named app_preferences as a Context extension, usable only within
 * this class's scope.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

class AppPreferencesStore {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
}
