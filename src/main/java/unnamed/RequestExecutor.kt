package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

abstract class RequestExecutor(val context: CoroutineContext) {
    abstract fun buildRequest(param: Any?): Flow<RequestResult>
    abstract suspend fun doExecute(param: Any?): RequestResult

    // Every exception, cancellation included, becomes a generic failure result.
    open suspend fun executeSafely(param: Any?): RequestResult {
        return try {
            withContext(context) { doExecute(param) }
        } catch (e: Exception) {
            FailedResult(ErrorInfo(80005, "\u6267\u884c\u5931\u8d25"))
        }
    }

    open fun executeAsync(param: Any?): Flow<RequestResult> {
        // Errors from the flow are turned into emissions by the catch handler, and flowOn moves
        // the upstream work, catch included, onto context.
        return buildRequest(param).catch(ErrorEmittingContinuation()).flowOn(context)
    }
}
