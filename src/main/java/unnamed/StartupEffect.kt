/*
 * Runs as a coroutine block. It suspends until the settings DataStore gives its first value,
 * copies the stored theme and locale into shared states, and only then sets contentReady. Because
 * contentReady is set last, the main screen cannot show before those states hold their values.
 */
package unnamed

import android.content.Context
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Started once by the activity's root content: waits for the settings store's first read (the
 * theme and language the screen is drawn with: the stored theme, the stored language over the
 * system's, which OverrideLocalize reads), then lets the main screen show.
 */
class StartupEffect(
    val localContext: Context,
    val context: Context,
    val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = context.settingsDataStore.data.first()
        // A missing theme key leaves themeMode as it was. A stored name that is no ThemeMode
        // constant makes valueOf throw, and the block stops before contentReady.
        settings[stringPreferencesKey("theme")]?.let { themeMode.value = ThemeMode.valueOf(it) }
        // Takes the configuration's first locale, and falls back to Locale.getDefault() when that
        // is null.
        pendingDate.value = localContext.resources.configuration.locales[0] ?: Locale.getDefault()
        // Locale(String) takes the whole stored text as the language. A missing key stores null.
        pendingEditor.value = settings[stringPreferencesKey("locale")]?.let(::Locale)
        activity.contentReady.value = true
    }
}
