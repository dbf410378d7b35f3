/*
 * A suspending block, run in a coroutine scope, that removes one spend through the view model's
 * repository when invoked. The view model, the spend and the flag are held from construction until
 * it runs.
 */
package unnamed

import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes one stored spend through the view model's repository. The edit path passes flag true;
 * no caller shows what false would change.
 */
class DeleteSpentLambda(
    private val viewModel: SpendsViewModel,
    private val spend: Transaction,
    private val flag: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.removeSpent(spend)
    }
}
