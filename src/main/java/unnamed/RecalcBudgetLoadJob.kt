/*
 * Fills the view model's two preview values by asking the use case what each choice would give
 * today.
 */
package unnamed

import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads what the two choices would give today: the rest split over the days left, and today's
 * budget with the previous day's rest added.
 */
class RecalcBudgetLoadJob(
    private val model: RecalcBudgetViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = RecalcBudgetUseCase(model.repository)
        // The REST preview is set before the ADD_TODAY one, and each comes from its own read of
        // the store.
        model.restBudgetPerDay.value = useCase.offer(NextAction.REST)
        model.addToTodayBudget.value = useCase.offer(NextAction.ADD_TODAY)
    }
}
