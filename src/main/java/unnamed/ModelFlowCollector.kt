/*
 * Copies every float the flow emits into the given state. When the flow completes normally, it
 * launches RemoveEntryCoroutine for the id in the given scope. When collection is cancelled, it
 * resets the state to zero.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun ModelFlowCollector(
    model: Flow<Float>,
    scope: CoroutineScope,
    viewBlockState: MutableFloatState,
    vm: AppViewModel,
    id: String
) {
    try {
        model.collect { value ->
            viewBlockState.floatValue = value
        }

        // Only reached after collection completes; a cancellation jumps to the catch block and
        // skips this launch.
        scope.launch(block = RemoveEntryCoroutine(vm, id, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: CancellationException) {
        val localBottomSheetState = BottomSheetLocals.LocalBottomSheetState
        // A cancelled collection leaves the state at 0 rather than at the last emitted value.
        viewBlockState.floatValue = 0.0f
    }
}
