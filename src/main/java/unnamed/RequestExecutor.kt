/*
 * Runs a request by switching to the stored coroutine context and returning a
 * SuspendCallContinuation built from this executor and the parameter. Any exception instead yields
 * a FailedResult with code 80005.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

abstract class RequestExecutor(val context: CoroutineContext) {
    abstract suspend fun doExecute(param: Any?): Any?

    // Every exception, cancellation included, becomes a generic failure result.
    open suspend fun executeSafely(param: Any?): RequestResult {
        return try {
            withContext(context) { SuspendCallContinuation(this@RequestExecutor, param) }
        } catch (e: Exception) {
            FailedResult(ErrorInfo(80005, "\u6267\u884c\u5931\u8d25"))
        }
    }
}
