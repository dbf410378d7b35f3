/*
 * Lists the three default choices under a title and puts a check icon on the one that equals
 * recalc's current value. A tap stores that choice through the repository and then calls
 * nodeFactory. Both steps run in one coroutine, so the sheet closes only after the store has
 * finished.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.launch

/**
 * The default choice for a new day (split the rest, add it to today, or ask): the stored one is
 * checked; picking one stores it and closes the sheet through nodeFactory.
 */
@Composable
fun RecalcBudgetChooserContent(bottomPadding: Dp, spendsModel: SpendsViewModel, nodeFactory: NodeFactory, recalc: State<NextAction?>) {
    // Clicks cannot suspend, so the store runs in a coroutine tied to this composition.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.padding(bottom = bottomPadding)) {
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.recalc_budget_default), style = MaterialTheme.typography.titleLarge)
        }
        // Rows appear in this list's order, and each pairs a choice with its label resource.
        for ((action, label) in listOf(NextAction.REST to R.string.next_action_rest, NextAction.ADD_TODAY to R.string.next_action_add_today, NextAction.ASK to R.string.next_action_ask)) {
            TextRow(
                modifier = Modifier.clickable {
                    scope.launch {
                        spendsModel.repository.setNextAction(action)
                        // This runs only after setNextAction returns; if that call throws, the
                        // sheet stays open.
                        nodeFactory()
                    }
                },
                painter = if (recalc.value == action) painterResource(R.drawable.ic_check) else null,
                text = stringResource(label),
                supportingText = null,
            )
        }
    }
}
