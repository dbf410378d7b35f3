package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The editor inside the main screen's sheet on compact widths, [sheetHeight] tall: the spend being
 * typed and today's rest; its history button drags the sheet open onto the history.
 */
@OptIn(ExperimentalMaterialApi::class)
class EditorSheetContent(
    val sheetHeight: Dp,
    val coroutineScope: CoroutineScope,
    val swipeableState: SwipeableState<*>,
    val editMode: Boolean,
    val title: String,
    val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Box(Modifier.fillMaxWidth().height(sheetHeight), contentAlignment = Alignment.BottomCenter) {
            MainEditorPanel(editMode, title, onBack) {
                coroutineScope.launch { (swipeableState as SwipeableState<BottomSheetValue>).animateTo(BottomSheetValue.Expanded) }
            }
        }
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int) {
        body(p1, p2)
    }
}

/**
 * The main screen's editor: while a stored spend is edited ([editMode]) a header with [title] whose
 * close button calls [onBack]; the rest-budget pill (today's rest less the amount being typed) with
 * the history button when [onOpenHistory] is given (a tap on the pill opens the wallet); and the
 * amount the keypad enters.
 */
@Composable
fun MainEditorPanel(
    editMode: Boolean,
    title: String,
    onBack: () -> Unit,
    onOpenHistory: (() -> Unit)?,
) {
    val editorViewModel: EditorViewModel = hiltViewModel()
    val pillViewModel: RestBudgetPillViewModel = hiltViewModel()
    val appViewModel: AppViewModel = hiltViewModel()
    // The pill opens the wallet, as the toolbar's rest-budget pill does.
    val openWallet = remember(appViewModel) { NavigationAction(appViewModel, 0) }
    val amountText by editorViewModel.amountText.observeAsState()
    val amount = amountText.orEmpty().evaluate()
    val restToday by remember(pillViewModel) { restBudgetForToday(pillViewModel.repository) }.collectAsState(null)
    Column(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Bottom,
    ) {
        if (editMode) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.cancel))
                }
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Card(
                onClick = { openWallet.invoke() },
                modifier = Modifier.weight(1f).height(50.dp),
                shape = CircleShape,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                ),
            ) {
                Row(Modifier.padding(horizontal = 16.dp).height(50.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.rest_budget_for_today), Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                    Text(restToday?.subtract(amount)?.format(isMoney = true) ?: "", style = MaterialTheme.typography.titleMedium)
                }
            }
            if (onOpenHistory != null) {
                TextButton(onClick = onOpenHistory) {
                    Text(stringResource(R.string.history_title))
                }
            }
        }
        Text(
            amount.format(isMoney = true),
            Modifier.fillMaxWidth().padding(top = 16.dp),
            style = MaterialTheme.typography.displayMedium,
            textAlign = TextAlign.End,
        )
    }
}
