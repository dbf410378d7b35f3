/*
 * Draws the button that moves the previous day's remaining budget onto today. It watches three
 * LiveData values as Compose state and shows the rest as the button's title. On click it launches
 * the budget update in the recalc view model's scope, then runs nodeFactory at once without
 * waiting for the update.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

// Moved from AppHelpers' companion, whose other members (copies of library internals) do not
// compile.
@Composable
fun AddToTodayButton(
    recalcBudgetViewModel: RecalcBudgetViewModel = hiltViewModel(),
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    nodeFactory: NodeFactory
){

    val context = LocalContext.current
    // The initial values let the first frame draw before any LiveData emits; until then the title
    // shows a zero rest.
    val plannedSpendSet = spendsViewModel.calendarSettings.observeAsState(
        initial = CalendarSettings(null, TextSelectionMode.NONE)
    )
    val dailyBudget = recalcBudgetViewModel.dailyBudget.observeAsState(
        initial = BigDecimal.ZERO
    )
    val budgetForToday = recalcBudgetViewModel.budgetForToday.observeAsState(
        initial = BigDecimal.ZERO
    )

    // The click lambda is remembered on spendsViewModel, budgetForToday and nodeFactory, so a new
    // nodeFactory yields a new lambda.
    DescriptionButton(

        description = AddToTodayButtonContent.description,

        title = {
            dailyBudgetButtonContent(
                context,
                budgetForToday,
                plannedSpendSet,
                dailyBudget
            )
        },

        onClick = remember(spendsViewModel, budgetForToday, nodeFactory){
            {
                // The previous day's rest goes to today; a zero or negative one is
                // split over the days left (RecalcBudgetUseCase, as SpendLimitCheck).
                recalcBudgetViewModel.viewModelScope.launch {
                    // The coroutine belongs to the view model's scope, so it keeps running after
                    // this button leaves the screen, until the view model is cleared.
                    RecalcBudgetUseCase(recalcBudgetViewModel.repository).addToToday()
                }
                // Runs as soon as launch returns, so the update may still be in progress when
                // nodeFactory acts.
                nodeFactory()
            }
        }

    )
}

/**
 * description is one shared lambda, the same instance for every button.
 */
object AddToTodayButtonContent {
    @JvmField
    val description: @Composable () -> Unit = { Text(stringResource(R.string.add_to_today_description)) }
}

/**
 * The add-to-today choice's title: the previous day's rest (budgetForToday, before the new day's
 * recalculation) that today gets on top of its share.
 */
@Composable
fun dailyBudgetButtonContent(context: Context, budgetForToday: State<BigDecimal>, currency: State<CalendarSettings>, dailyBudget: State<BigDecimal>) {
    // Reading budgetForToday and currency here makes the title recompose whenever either of them
    // changes.
    Text(stringResource(R.string.add_rest_to_today, ObjectUtils.formatCurrencyShort(context, budgetForToday.value, currency.value, 0, 0, 120)))
}
