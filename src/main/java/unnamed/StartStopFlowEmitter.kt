package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class StartStopFlowEmitter(private val owner: SharingStarted) {

    // Starts sharing while there are subscribers; otherwise stops and later resets the replay cache
    suspend fun emitStates(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        // Any positive count starts sharing. Zero or fewer emits STOP, and the reset follows only
        // if the Long.MAX_VALUE delay ever completes.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0L)
            collector.emit(SharingCommand.STOP)
            // This waits until the coroutine is cancelled, so in practice
            // STOP_AND_RESET_REPLAY_CACHE is not reached.
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
