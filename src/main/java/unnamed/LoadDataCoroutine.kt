/*
 * Runs LoadDataSuspend for the given source on DispatcherHolder's dispatcher, suspending the
 * caller until it finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun LoadDataCoroutine(source: DataSource): Any? =
        withContext(context = DispatcherHolder.dispatcher, block = LoadDataSuspend(source = source))
