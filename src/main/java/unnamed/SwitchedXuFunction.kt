/*
 * A single method: given untyped parameters, observe returns an untyped Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A use case the ad and verifier view models are built with: observing it gives a flow of states.
 */
interface SwitchedXuFunction {
    fun observe(params: Any?): Flow<Any?>
}
