/*
 * Wraps the pill in a balloon anchor and decides when its tip appears. A flag in the settings
 * store records whether the tip was seen. While that flag reads false and no sheet is open, a
 * launched effect starts the delayed show, and closing the tip stores the flag. A disposable
 * effect removes the tip's id from the controller's visible ids whenever sheets open or close, or
 * when the pill leaves.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * This key is absent until the tip has been closed once, and an absent key reads as false.
 */
private val restBudgetTipShown = booleanPreferencesKey("restBudgetTipShown")

/**
 * The rest-budget [pill] as the anchor of its onboarding tip: while the settings store has not
 * marked the tip seen, it shows two seconds after the pill (DelayedCallbackRunner) with no route
 * sheet open; its close action (run when a tap marks it shown) stores it as seen.
 */
@Composable
fun RowScope.RestBudgetPillTip(appViewModel: AppViewModel, pill: @Composable () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The callback is remembered, so the same object and the lastId it keeps serve both showing
    // and hiding.
    val tip = remember(appViewModel) { OnReadyCallback(appViewModel) }
    // The value starts as null, so the tip is not scheduled before the stored flag has actually
    // been read.
    val shown by remember(context) { context.settingsDataStore.data.map { it[restBudgetTipShown] ?: false } }.collectAsState(null)
    val onClose = remember(context) {
        // The store write runs in this composition's scope, so it is cancelled if the pill leaves
        // first.
        NodeFactory { coroutineScope.launch { context.settingsDataStore.edit { it[restBudgetTipShown] = true } } }
    }
    val tipContent: @Composable () -> Unit = { Text(stringResource(R.string.rest_budget_tip)) }
    // The pill's row weight needs a row: the anchor's box holds one as wide as itself.
    val anchorContent: @Composable () -> Unit = { Row(Modifier.fillMaxWidth()) { pill() } }
    BalloonScopeKt.BalloonScope(
        Modifier.weight(1f).height(50.dp),
        tip,
        rememberComposableLambda(-1, true, tipContent),
        onClose,
        rememberComposableLambda(-2, true, anchorContent),
        currentComposer,
        0
    )
    // The tip points at the pill: it shows only while no route sheet is open over it, and a tip
    // shown leaves the visible balloons once one opens or the pill leaves.
    val sheetOpen = appViewModel.openSheets.observeAsState(emptySet()).value.isNotEmpty()
    DisposableEffect(sheetOpen) {
        // This runs whenever sheetOpen changes and when the pill leaves; a null id set stays null.
        onDispose { appViewModel.balloonController.visibleIds.value = appViewModel.balloonController.visibleIds.value?.minus(tip.lastId) }
    }
    LaunchedEffect(shown, sheetOpen) {
        // The check is shown == false rather than !shown, so the null before the first read does
        // not count as unseen.
        if (shown == false && !sheetOpen) {
            // A change to shown or sheetOpen cancels this effect, so a show still running is
            // dropped when a sheet opens or the tip is marked seen.
            DelayedCallbackRunner(tip).invoke(this)
        }
    }
}
