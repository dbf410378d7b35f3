package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.Date

suspend fun runFinishDateAction(host: SheetState2, finishDate: Date) {
  (host.callbackState.value as (Map<String, Any?>) -> Any?).invoke(mapOf("finishDate" to finishDate))
  host.visibleState.value = false
}

/**
 * The coroutine DisposeEffectAction launches for a picked finish date: hands it to the sheet's
 * callback and closes the sheet.
 */
class FinishDateSuspendAction(val host: SheetState2, val finishDate: Date, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = runFinishDateAction(host, finishDate)
}
