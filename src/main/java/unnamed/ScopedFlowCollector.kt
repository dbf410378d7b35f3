package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(private val jobHolder: ItemStore, private val scope: CoroutineScope, private val action: SuspendHolder, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Cancel the child started for the previous value and wait for it before starting the next one
    (jobHolder.item as Job?)?.run {
      cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
      join()
    }
    // UNDISPATCHED runs the action at once, up to its first suspension, before emit returns.
    jobHolder.item = scope.launch(start = CoroutineStart.UNDISPATCHED) {
      action(downstream, value)
    }
  }
}
