package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun delayedReadyCheck(
    onReadyCallback: OnReadyCallback,
    showState: State<ShowState>
) {
    // After a one second wait, the balloon shows only if the state is still READY_TO_SHOW.
    delay(1000)
    if (showState.value == ShowState.READY_TO_SHOW) {
        onReadyCallback.show()
    }
}
