/*
 * Shows the rest-budget pill's label row: a caption that fills the free width, then today's rest
 * minus the typed amount. The rest comes from restBudgetForToday's flow over the repository. The
 * typed text and the currency come from LiveData in the editor and spends view models, so the
 * figure updates as the user types.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel

/**
 * The rest-budget pill's label in [pillState]'s content colour: "Rest for today" and today's rest
 * less the amount being typed, with two decimals in the chosen currency (none: the number alone).
 */
@Composable
fun RestBudgetPillLabel(
    pillState: DayColors,
    editorViewModel: EditorViewModel = hiltViewModel(),
    pillViewModel: RestBudgetPillViewModel = hiltViewModel(),
    spendsViewModel: SpendsViewModel = hiltViewModel(),
) {
    val amountText by editorViewModel.amountText.observeAsState()
    // The flow is remembered per view model, so recomposition does not rebuild it. It stays null
    // until its first value, which leaves the figure empty.
    val restToday by remember(pillViewModel) { restBudgetForToday(pillViewModel.repository) }.collectAsState(null)
    // Before the settings load, the default has no currency, so the number is shown alone.
    val currency by spendsViewModel.calendarSettings.observeAsState(CalendarSettings(null, TextSelectionMode.NONE))
    val context = LocalContext.current
    Row(Modifier.fillMaxHeight().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.rest_budget_for_today), Modifier.weight(1f), color = pillState.contentColor, style = MaterialTheme.typography.labelLarge)
        // A rest of 100 with 30 typed shows 70, formatted and with trailing spaces trimmed.
        Text(restToday?.subtract(amountText.orEmpty().evaluate())?.let { ObjectUtils.formatCurrencyShort(context, it, currency, 2, 2, 8).trimEnd() } ?: "", color = pillState.contentColor, style = MaterialTheme.typography.titleMedium)
    }
}
