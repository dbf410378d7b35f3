/*
 * A DataStore edit step: applied to the mutable preferences it is given, it sets or clears one
 * string entry.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Stores the chosen language under "locale" in the settings store; null (the system language)
 * removes it. Written from its caller, setAppLocale.
 */
class EditLocaleAction(private val language: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = stringPreferencesKey("locale")
        // Removing the key on null leaves no entry at all rather than an empty value.
        if (language == null) preferences.remove(key) else preferences[key] = language
    }
}
