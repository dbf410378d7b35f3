package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Helper suspend function for emitting value
suspend fun emitValueSuspend(collector: FlowCollector<Any?>, value: Any?) = collector.emit(value)
