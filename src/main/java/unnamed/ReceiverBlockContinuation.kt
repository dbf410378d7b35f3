/*
 * A continuation that, on its first resume, runs block with receiver and itself as the
 * continuation, then returns the result it is given on the next resume; a third resume fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Used by createCoroutineUnintercepted
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
class ReceiverBlockContinuation(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: Function2<Continuation<*>, Continuation<*>, Any?>,
    val receiver: Continuation<*>
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If block suspends, it later resumes this continuation with label 1, which passes
                // its result on.
                return block(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
