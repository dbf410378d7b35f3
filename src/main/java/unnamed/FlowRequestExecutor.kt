/*
 * Base class for request executors that return a Flow: a subclass builds the flow in buildRequest,
 * and callers collect executeAsync, which adds error handling and moves the upstream work onto the
 * given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * The flow form of [RequestExecutor]: the request is a flow of results built on [context].
 */
abstract class FlowRequestExecutor(val context: CoroutineContext) {
    /**
     * Subclass hook; param arrives unchanged from executeAsync.
     */
    abstract fun buildRequest(param: Any?): Flow<RequestResult>

    open fun executeAsync(param: Any?): Flow<RequestResult> {
        // Errors from the flow are turned into emissions by the catch handler, and flowOn moves
        // the upstream work, catch included, onto context.
        return buildRequest(param).catch { ErrorEmittingContinuation(this, it) }.flowOn(context)
    }
}
