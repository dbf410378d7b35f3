/*
 * invoke sets host.visibleState to true without suspending and returns, so the launched work is
 * done as soon as it starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DisposeEffectAction's sheet effect launches while its sheet is visible: shows the
 * sheet.
 */
class ObserveSuspendAction(val host: SheetState2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    host.visibleState.value = true
  }
}
