/*
 * A closed set of outcomes: a response carrying data, or a failure carrying an error.
 */
package unnamed

/**
 * The outcome of a [RequestExecutor] or [FlowRequestExecutor] call.
 */
sealed class RequestResult

/**
 * A call that returned [data].
 */
class Response(val data: Any?) : RequestResult()

/**
 * A call that failed with [error].
 */
class FailedResult(val error: ErrorInfo) : RequestResult()

/**
 * The code and message of a failed call.
 */
class ErrorInfo(val code: Int, val message: String)
