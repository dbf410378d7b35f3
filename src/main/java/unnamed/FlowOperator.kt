package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow operator over [upstream] whose collecting behaviour is chosen by [kind]. */
class FlowOperator(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {

    /**
     * Supplying a predicate always selects kind 1.
     */
    constructor(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean) : this(upstream, predicate, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Upstream failures are passed to the handler held in argument.
                val failure = upstream.catchImpl(collector)
                if (failure != null) {
                    @Suppress("UNCHECKED_CAST")
                    val handler = argument as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    // The handler takes the downstream collector as its receiver, so it may still
                    // emit after the failure.
                    handler(collector, failure)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val whileCollector = ForwardingCollector(collector, argument as suspend (Any?) -> Boolean)
                // An abort thrown by another collector, such as an outer one, must propagate so
                // that flow stops too.
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                }
            }
            // Kinds 2, 3 and every other value differ only in the first number given to
            // ForwardingCollector.
            2 -> upstream.collect(ForwardingCollector(4, collector, argument))
            3 -> upstream.collect(ForwardingCollector(6, collector, argument))
            else -> upstream.collect(ForwardingCollector(7, collector, argument))
        }
    }
}
