/*
 * Runs as a coroutine block. The deleted spend is read and cleared before the suspending store, so
 * a later run finds null and adds nothing.
 */
package unnamed

import com.bradelin.goledger.data.SpendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The undo of the snackbar: stores again the spend the history deleted last.
 */
class SnackbarActionJob(
    private val model: SpendsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spend = model.deletedSpent ?: return
        model.deletedSpent = null
        model.repository.addSpent(spend)
    }
}
