/*
 * Emits one FailedResult with a fixed code and message, whatever the throwable.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorEmittingContinuation(
  collector: FlowCollector<RequestResult>,
  e: Throwable,
) {
  collector.emit(FailedResult(ErrorInfo(code = 80005, message = "执行失败")))
}
