package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bradelin.goledger.data.AppViewModel

class PointerInputJob(
    private val state: State<*>,
    private val viewModel: AppViewModel,
) {
    // Runs the gesture loop of the pointer scope with a handler bound to the view model.
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        // A new action is built on each call, bound to this state and view model.
        val action = ViewModelAction(state, viewModel)
        ObjectUtils.runUnconfined(CoroutineLoopBlock(pointerScope, action, null))
    }
}
