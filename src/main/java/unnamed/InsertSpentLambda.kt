/*
 * Wraps one spend insert as a coroutine body that the view model can launch. Each invoke passes
 * the same spend to the repository's addSpent and waits until that call returns.
 */
package unnamed

import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores one spend through the view model's repository: the row, then what it takes from the budget.
 */
class InsertSpentLambda(
    private val viewModel: SpendsViewModel,
    private val spend: Transaction,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addSpent(spend)
    }
}
