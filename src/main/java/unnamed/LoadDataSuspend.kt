/*
 * Adapts a data source's load to the shape of a coroutine block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block LoadDataCoroutine runs on its dispatcher: one load of the source.
 */
class LoadDataSuspend(val source: DataSource) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns load's result as it is, null included.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = source.load()
}
