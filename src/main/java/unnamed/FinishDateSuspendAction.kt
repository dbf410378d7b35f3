package unnamed

import java.util.Date

suspend fun runFinishDateAction(host: SheetState2, finishDate: Date) {
  (host.updateHandler.value as (Map<String, Any?>) -> Any?).invoke(mapOf("finishDate" to finishDate))
  host.updateVisibility(SheetVisibility.Hidden)
}
