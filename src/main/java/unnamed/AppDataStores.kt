package unnamed

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale

/**
 * Each delegate must exist once per file name; two DataStores open on the same file fail at
 * runtime.
 */
val Context.budgetDataStore: DataStore<Preferences> by preferencesDataStore(name = "budget")
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
/**
 * Process-wide state shared by every composition; it defaults to following the system theme.
 */
val themeMode: MutableState<ThemeMode> = mutableStateOf(ThemeMode.SYSTEM)
val pendingEditor: MutableState<Locale?> = mutableStateOf(null)
val pendingDate: MutableState<Locale?> = mutableStateOf(null)
val pendingNote: MutableState<Any?> = mutableStateOf(null)

/**
 * Used outside a provider, these fall back to the given default factory instead of throwing.
 */
val LocalBudgetDataStore: ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = { null })

val LocalSettingsDataStore: ProvidableCompositionLocal<PaddingValues> =
    compositionLocalOf(defaultFactory = { PaddingValues() })

/**
 * Reads and writes the shared in-memory value; the receiver Context is not used.
 */
var Context.themeMode: ThemeMode
    get() = unnamed.themeMode.value
    set(value) {
        unnamed.themeMode.value = value
    }

/**
 * Stores the currency code as text; a null code is written as "null", which reads back as NONE.
 */
fun MutablePreferences.putCalendarSettings(settings: CalendarSettings) {
    this[PreferenceKeys2.currency] = settings.key ?: "null"
}
