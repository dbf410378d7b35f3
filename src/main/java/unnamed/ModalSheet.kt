/*
 * Shows the budget-exceeded content in a Surface. The Surface is padded at the top by the bottom
 * sheet's topPadding and passes a bottom padding of at least 16.dp and the observed budgetIsOver
 * flag to BudgetIsOverContent.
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
import com.bradelin.goledger.data.SpendsViewModel

@Composable
fun BudgetIsOverDescription(
    model: SpendsViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    val spacing = BottomSheetLocals.LocalBottomSheetState.current
    val bottomPadding = max(
        LocalSettingsDataStore.current.calculateBottomPadding(),
        16.dp
    )
    // Holds false until the LiveData delivers a value, then updates on each change.
    val howMuchMonthlyBudgetIsOver = model.budgetIsOver.observeAsState(false)
    Surface(
        modifier = Modifier.padding(top = spacing.topPadding.dp),
        content = {
            BudgetIsOverContent(
                bottomPadding,
                model,
                howMuchMonthlyBudgetIsOver
            )
        }
    )
}
