/*
 * Shows the history header in a Surface shifted down by the topPadding of the current bottom-sheet
 * state, read as dp.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel

@Composable
fun ViewerHistory(
    onBack: NodeFactory,
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
) {
    val spacing = BottomSheetLocals.LocalBottomSheetState.current
    Surface(
        modifier = Modifier
            .padding(top = spacing.topPadding.dp)
    ) {
        // The header lambda is built from onBack and invoked at once as the Surface's content.
        HistoryHeaderLambda(onBack = onBack)()
    }
}
