/*
 * Wraps a producer block as a channel flow. Once the parent's collectTo returns, collectTo fails
 * with IllegalStateException unless the scope is already closed for send.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBuilder<T : Any>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        check(scope.isClosedForSend) {
            """
            'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.
            Otherwise, a callback/listener may leak in case of external cancellation.
            See callbackFlow API documentation for the details.
            """.trimIndent()
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        // Each copy keeps the same block, so the closed-channel check still applies after the
        // context, capacity or overflow policy changes.
        return CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
    }
}
