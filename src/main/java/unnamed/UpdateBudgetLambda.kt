/*
 * Resets the budget for a new period and derives today's daily share from it. The suspend lambda
 * first writes the budget and finish date through the repository. It then computes the share
 * against one captured timestamp and saves it as text in the budget preferences. Finally it
 * records the share through storeDailyBudget with that same timestamp.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Starts a new period with the given budget and finish date, then splits the budget over the
 * period's days into today's daily budget, as the wallet's per-day preview does, and stores it as
 * today's SET_DAILY_BUDGET transaction.
 */
class UpdateBudgetLambda(
    private val viewModel: SpendsViewModel,
    private val newBudget: BigDecimal,
    private val finishDate: Date,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.setBudget(newBudget, finishDate)
        // One timestamp feeds both the day count and storeDailyBudget, so the two agree even when
        // the call runs across midnight.
        val now = Date()
        // Example: budget 100.50 over 4 days divides at scale 2 to 25.12, then floors to 25, and
        // budget 1000 over 3 days gives 333. A day count below 1 is raised to 1, so the whole
        // budget lands on today.
        val dailyBudget = dailyBudgetOf(newBudget, finishDate, now)
        repository.context.budgetDataStore.edit {
            // Kept as plain toString text, such as 25. edit suspends until the preference write
            // has finished.
            it[PreferenceKeys2.dailyBudget] = dailyBudget.toString()
        }
        repository.storeDailyBudget(dailyBudget, now)
    }
}

/**
 * The per-day figure the wallet's preview (BudgetTotal.showTotal) shows for the new budget: the
 * budget over the days from now to the finish date, both counted (as FinishDateSelectorAppBar counts
 * them), divided at the budget's own scale rounding down, then floored to a whole amount; past the
 * finish day, today alone.
 */
fun dailyBudgetOf(rest: BigDecimal, finishDate: Date, now: Date): BigDecimal =
    dailyBudgetOf(rest, maxOf(1, DateUtils.daysBetween(finishDate, now)))

/** The budget over days, as the wallet's preview and the stored daily budget both split it. */
fun dailyBudgetOf(budget: BigDecimal, days: Int): BigDecimal =
    budget.divide(BigDecimal.valueOf(days.toLong()), RoundingMode.FLOOR).setScale(0, RoundingMode.FLOOR)
