/*
 * Reads the stored default once and runs the matching recalculation. Nothing happens for ASK, and
 * either recalculation skips a day that was already recalculated.
 */
package unnamed

import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Applies the stored default choice without asking; with ASK the chooser waits for the user.
 */
class RecalcBudgetUpdateJob(
    private val model: RecalcBudgetViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes the value stored now and stops collecting, so later changes to the default
        // do not rerun this.
        when (model.repository.nextAction().first() as NextAction) {
            NextAction.REST -> RecalcBudgetUseCase(model.repository).splitToRestDays()
            NextAction.ADD_TODAY -> RecalcBudgetUseCase(model.repository).addToToday()
            NextAction.ASK -> Unit
        }
    }
}
