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
 * period's days into today's daily budget.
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
        repository.context.budgetDataStore.edit {
            it[PreferenceKeys2.dailyBudget] = dailyBudgetOf(newBudget, finishDate, Date()).toString()
        }
    }
}

/**
 * The rest split over the days left from now to the finish date, both counted (scale 2, HALF_EVEN),
 * as SpendsDayRollover spreads an older spend; past the finish day, today alone.
 */
fun dailyBudgetOf(rest: BigDecimal, finishDate: Date, now: Date): BigDecimal =
    rest.divide(BigDecimal.valueOf(maxOf(1, DateUtils.daysBetween(finishDate, now)).toLong()), 2, RoundingMode.HALF_EVEN)
