package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * Reacts to a sharing command: START collects the upstream into the shared flow, STOP does nothing,
 * STOP_AND_RESET_REPLAY_CACHE clears the replay cache, or re-emits the initial value when there is one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> stateCollector(
    flow: Flow<T>,
    collector: MutableSharedFlow<T>,
    initialValue: Any?
): suspend (SharingCommand) -> Unit = { item ->
    when (item) {
        // Suspends here for as long as sharing stays started, forwarding every upstream value into
        // collector.
        SharingCommand.START -> flow.collect(collector)

        SharingCommand.STOP -> {}

        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_VALUE marks that no initial value was given, so the replay cache is emptied
            // rather than refilled.
            if (initialValue === ObjectUtils.noValueMarker) collector.resetReplayCache()
            else collector.tryEmit(initialValue as T)
        }
    }
}
