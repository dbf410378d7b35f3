/*
 * Shows the language choice sheet and supplies its list of languages and a label helper.
 * LangSwitcherDialog reads the pending locale state, builds LangSwitcherDialogContent with a
 * remembered coroutine scope for the update, and invokes the content that call returns.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * The languages the app's strings come in (src/main/res/values).
 */
val appLocales: List<Locale> = listOf(Locale.ENGLISH)

/**
 * The language sheet (route "settings.changeLocale"): "system" and the app's languages; a choice
 * is stored and applied, then [onClose] runs.
 */
@Composable
fun LangSwitcherDialog(onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Surface(modifier = Modifier.padding(top = 16.dp)) {
        // The trailing () invokes the composable content that LangSwitcherDialogContent returns.
        LangSwitcherDialogContent(
            padding = 16.dp,
            currentLocale = pendingEditor.value,
            scope = scope,
            context = context,
            callback = onClose,
            locales = appLocales,
            activeLocale = pendingEditor.value ?: pendingDate.value ?: Locale.getDefault(),
        )()
    }
}

/**
 * A language's own name as a label: its first letter in upper case ("español" -> "Español").
 */
fun String.toDisplayLabel(): String = replaceFirstChar { it.titlecase() }
