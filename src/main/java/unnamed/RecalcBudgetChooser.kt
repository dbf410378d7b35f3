/*
 * Shows the recalc-budget content in a Surface offset by the bottom sheet's top padding, handing
 * it the bottom padding, the spends model, nodeFactory and the observed recalc state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel

@Composable
fun RecalcBudgetChooser(
    model: AppViewModel = hiltViewModel(),
    spendsModel: SpendsViewModel = hiltViewModel(),
    nodeFactory: NodeFactory,
) {

    val sheet = BottomSheetLocals.LocalBottomSheetState.current
    // As Compose state, a new recalc value recomposes this function; it starts as the LiveData's
    // current value, which may be null.
    val recalc = spendsModel.recalc.observeAsState()
    // Bottom padding is never smaller than 16.dp
    val bottomPadding = max(LocalSettingsDataStore.current.calculateBottomPadding(), 16.dp)

    Surface(modifier = Modifier.padding(top = sheet.topPadding.dp)) {

        RecalcBudgetChooserContent(bottomPadding, spendsModel, nodeFactory, recalc)

    }

}
