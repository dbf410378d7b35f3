/*
 * Forwards a source flow into a shared flow, starting and stopping upstream collection according
 * to a SharingStarted mode. Eagerly collects at once, Lazily waits for a first subscriber, and any
 * other mode follows the commands it derives from the subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// Helper suspend function for collecting from source into the shared flow, as the sharing mode commands
suspend fun collectSourceSuspend(
    mode: SharingStarted,
    source: Flow<Any?>,
    collector: MutableSharedFlow<Any?>,
    currentValue: Any?
) = when {
    mode === SharingStarted.Eagerly -> source.collect(collector)
    mode === SharingStarted.Lazily -> {
        // Suspends until at least one subscriber appears; from then on collection never stops,
        // even if every subscriber leaves.
        collector.subscriptionCount.first { it > 0 }
        source.collect(collector)
    }

    else -> mode.command(collector.subscriptionCount)
        .distinctUntilChanged()
        .collectLatest { command ->
            when (command) {
                // collectLatest cancels this collection whenever a new distinct command arrives,
                // which is how STOP halts upstream.
                SharingCommand.START -> source.collect(collector)
                SharingCommand.STOP -> Unit
                // A non-null currentValue is re-emitted instead of clearing the cache, so later
                // subscribers still see it.
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    if (currentValue == null) collector.resetReplayCache() else collector.tryEmit(currentValue)
                }
            }
        }
}
