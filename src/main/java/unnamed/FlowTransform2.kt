/*
 * Provides a Flow with two modes picked by the constructor. Mode 1 collects downstream through a
 * FlaggedCollector that shares a fresh FlagHolder with block. Mode 0 runs block as an extension on
 * a SafeCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowTransform2 private constructor(
    val mode: Int,
    val downstream: Flow<Any?>,
    val block: Function2<*, *, *>
) : Flow<Any?> {

    constructor(downstream: Flow<Any?>, block: Function2<*, *, *>) : this(1, downstream, block)

    constructor(block: Function2<*, *, *>, downstream: Flow<Any?>) : this(0, downstream, block)

    suspend override fun collect(collector: FlowCollector<Any?>) {
        if (mode != 0) {
            val holder = FlagHolder()
            downstream.collect(FlaggedCollector(holder, collector, block))
            return
        }

        // run the block against a safe wrapper first, then forward the upstream values
        val safe = SafeCollector(collector, coroutineContext)
        try {
            val fn = block as suspend FlowCollector<Any?>.() -> Unit
            fn.invoke(safe)
        } finally {
            // The finally releases the wrapper even when block throws. Downstream is collected
            // only if block completes normally.
            safe.releaseIntercepted()
        }
        downstream.collect(collector)
    }
}
