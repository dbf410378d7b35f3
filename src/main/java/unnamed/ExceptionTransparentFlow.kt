/*
 * Wraps an upstream flow and runs a block once the flow ends. On failure the block gets the thrown
 * cause and the error is rethrown. On normal completion the block gets null and emits through a
 * SafeCollector, which is released afterwards.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentFlow<T>(val upstream: Flow<T>, val block: suspend FlowCollector<T>.(Throwable?) -> Unit) : Flow<T>
{
    override suspend fun collect(collector: FlowCollector<T>)
    {
        try
        {
            upstream.collect(collector)
        }
        catch (e: Throwable)
        {
            // Run the block with the failure cause, then rethrow it
            invokeSafely(FailureHolder(e), block, e)
            // Rethrowing keeps the upstream failure visible to the collector after the block has
            // run.
            throw e
        }

        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try
        {
            block.invoke(safeCollector, null)
        }
        finally
        {
            safeCollector.releaseIntercepted()
        }
    }
}
