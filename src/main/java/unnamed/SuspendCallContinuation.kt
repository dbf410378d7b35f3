/*
 * Runs the call through the executor and wraps the result in a Response.
 */
package unnamed

suspend fun SuspendCallContinuation(callee: RequestExecutor, call: Any?): Response {
    val result = callee.doExecute(call)
    return Response(result)
}
