/*
 * Collects a progress flow into progressState through BackProgressCollector, then launches
 * ResetSliderCoroutine in the given scope once the flow completes.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ProgressCollector(
    val scope: CoroutineScope,
    val progressState: MutableFloatState,
    val viewModel: EditorViewModel
) : suspend (Flow<*>) -> Unit {

    override suspend fun invoke(progress: Flow<*>) {
        try {
            progress.collect(BackProgressCollector(progressState, 1))
            scope.launch { ResetSliderCoroutine(viewModel, progressState, null).invoke(this, null) }
        } catch (e: CancellationException) {
            progressState.floatValue = 0f
        }
    }
}
