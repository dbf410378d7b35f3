package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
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
        // Each touch, wherever it falls and before the content takes it, marks the balloons shown.
        pointerScope.awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            action.invoke()
        }
    }
}
