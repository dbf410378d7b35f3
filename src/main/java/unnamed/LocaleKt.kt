/*
 * Applies an in-app locale override to Compose content and persists the user's language choice.
 * setAppLocale writes the choice to the settings data store and then updates pendingEditor, which
 * OverrideLocalize reads on composition, falling back to pendingDate when no override is set. On
 * Android 13 and later the current context and configuration pass through unchanged. On earlier
 * releases it builds a configuration with the chosen locale first, changes the process default
 * locale, creates a configuration context, and provides both to the content through composition
 * locals.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit

import java.util.Locale

@Composable
fun OverrideLocalize(content: @Composable () -> Unit) {
    // pendingDate holds the system locale: StartupEffect sets it before the screen shows.
    val defaultLocale = pendingDate.value!!
    // A null pendingEditor means no override, as after setAppLocale(context, null).
    val locale = pendingEditor.value ?: defaultLocale

    val (context, configuration) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Pair(
                LocalContext.current,
                LocalConfiguration.current,
            )
        } else {
            // Older releases need a configuration context carrying the chosen locale first
            val config = Configuration(LocalConfiguration.current)
            // The chosen locale goes first so resource lookup prefers it; the loop then appends
            // the other locales from the current configuration.
            val locales = mutableListOf(locale)

            (0..<config.locales.size()).forEach {
                if (config.locales[it].language !== locale.language) {
                    locales += config.locales[it]
                }
            }
            config.setLocales(LocaleList(*locales.toTypedArray()))
            // Layout direction follows the chosen locale, so a right-to-left language flips the
            // layout even when the system locale is left-to-right.
            config.setLayoutDirection(locale)
            // Locale.setDefault changes the process-wide default, so formatting outside this
            // composition subtree also uses the chosen locale.
            Locale.setDefault(locale)

            val localeContext = LocalContext.current.createConfigurationContext(config)
            Pair(
                localeContext,
                config,
            )
        }

    CompositionLocalProvider(
        LocalConfiguration provides configuration,
        LocalContext provides context,
    ) {
        content()
    }
}

suspend fun setAppLocale(context: Context, language: String?) {
    val store = context.settingsDataStore
    // The store edit finishes before pendingEditor changes, so if edit throws, the in-memory
    // override is left as it was.
    store.edit(EditLocaleAction(language))
    // Locale(String) treats the string as a language code; a null language clears the override so
    // OverrideLocalize falls back to pendingDate.
    pendingEditor.value = language?.let(::Locale)
}
