package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Ends a flow collection early; [owner] is the collector that raised it, so only that step
 * swallows it (CollectorStep kinds 2 and 3, FlowOperator kind 1).
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
