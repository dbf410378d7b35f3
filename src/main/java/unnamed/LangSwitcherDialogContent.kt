/*
 * Renders a locale picker made of a centered title, a system option, and then one option per
 * supplied locale. Each option launches a ContextInvokeAction on the given scope with the context,
 * a language code or null, and the callback. An option is marked as selected based on
 * currentLocale and activeLocale.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class LangSwitcherDialogContent(
    private val padding: Dp,
    private val currentLocale: Locale?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val callback: () -> Unit,
    private val locales: List<Locale>,
    private val activeLocale: Locale,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(bottom = padding),
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
            ) {
                Text(
                    text = stringResource(R.string.locale_label),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // This option is selected only when currentLocale is null, and clicking it passes null
            // as the language instead of a code.
            ThemeOptionItem(
                selected = currentLocale == null,
                onClick = { scope.launch(block = ContextInvokeAction(context, null, callback)) },
                text = stringResource(R.string.locale_system),
            )
            locales.forEach { loc ->
                ThemeOptionItem(
                    selected = currentLocale != null && loc.language === activeLocale.language,
                    onClick = { scope.launch(block = ContextInvokeAction(context, loc.language, callback)) },
                    text = loc.getDisplayName(loc).toDisplayLabel(),
                )
            }
        }
    }
}
