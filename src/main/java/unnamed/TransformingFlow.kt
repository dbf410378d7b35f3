package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Flow that maps each value of a shared upstream flow through transform
class TransformingFlow<T, R>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {
    /**
     * Collecting a SharedFlow never completes on its own, so this suspends until the collector's
     * coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { value ->
            collector.emit(transform(value))
        }
    }
}
