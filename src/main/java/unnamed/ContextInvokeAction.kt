/*
 * A suspend function object that calls setAppLocale with its context and action string, then runs
 * the callback.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContextInvokeAction(
    val context: Context,
    val action: String?,
    val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setAppLocale(context, action)
        callback()
    }
}
