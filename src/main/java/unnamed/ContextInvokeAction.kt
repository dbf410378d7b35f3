package unnamed

import android.content.Context

class ContextInvokeAction(
    val context: Context,
    val action: String,
    val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The locale for action is applied before callback runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        JSInvokeTask.doSetAppLocale(context, action)
        callback()
    }
}
