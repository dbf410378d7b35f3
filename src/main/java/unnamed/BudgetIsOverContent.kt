/*
 * BudgetIsOverContent lays out the sheet's text from string resources alone. The title is centred
 * in a full-width box, and the description is drawn at 60% of the current content colour, both
 * inside a column padded at the bottom by bottomPadding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import com.bradelin.goledger.data.SpendsViewModel

/**
 * Body of the budget-is-over sheet: centred title and dimmed description above the bottom padding.
 */
@Composable
fun BudgetIsOverContent(bottomPadding: Dp, model: SpendsViewModel, howMuchMonthlyBudgetIsOver: State<Boolean?>) {
    Column(modifier = Modifier.padding(bottom = bottomPadding)) {
        // The box pads the title by 24 dp on every side, in line with the description's 24 dp side
        // inset.
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.budget_is_over), style = MaterialTheme.typography.titleLarge)
        }
        Text(
            text = stringResource(R.string.budget_is_over_description),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current.copy(alpha = 0.6f)),
        )
    }
}
