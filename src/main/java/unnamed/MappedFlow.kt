/*
 * Applies a PreferenceFlowMapper to an upstream flow, only when the result is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream values converted by PreferenceFlowMapper of the given kind.
 */
class MappedFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect starts a new upstream collection with a fresh mapper wrapped around that
        // collector.
        upstream.collect(PreferenceFlowMapper(collector, kind))
    }
}
