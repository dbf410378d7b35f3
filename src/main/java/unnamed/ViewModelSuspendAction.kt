/*
 * Wraps one flag write as a suspend lambda so it can be launched in a coroutine.
 */
package unnamed

import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sets the top sheet's shown flag to [shown] (ViewModelAction kind 1 passes the opposite of the
 * current one).
 */
class ViewModelSuspendAction(val viewModel: AppViewModel, val shown: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Writes the value as given rather than toggling, so the caller alone decides the new
        // state.
        viewModel.topSheetShown.value = shown
    }
}
