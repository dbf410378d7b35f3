package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

/**
 * Writes elapsed frame time into the state on every frame until the coroutine is cancelled.
 */
class FrameTimeUpdater(private val state: MutableState<Long>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first frame's time becomes the fixed start that later frames are measured from.
        val startMillis = withFrameMillis { it }
        // runs on every frame, measured against the first frame time
        while (true) {
            withFrameMillis { state.value = it - startMillis }
        }
    }
}
