/*
 * Adapts a raw service call for a suspend method. The wrapped adapter converts the call, and the
 * caller's continuation receives the awaited result: either the body, or Unit when
 * useBodyAndReturnUnit is set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineCallAdapter(
    retrofit: ServiceRetrofit,
    requestFactory: ServiceRequestFactory,
    responseConverter: ServiceResponseConverter,
    val wrappedCallAdapter: ServiceCallAdapter,
    val useBodyAndReturnUnit: Boolean
) : CallServiceMethod(retrofit, requestFactory, responseConverter) {

    override fun invokeCall(call: RawCall, args: Array<Any?>): Any? {
        val adapted = wrappedCallAdapter.adapt(call) as Call?
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (this.useBodyAndReturnUnit) {
                return ParseUtils.awaitUnit(adapted as Call, continuation)
            }
            return ParseUtils.await(adapted, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e2: ThreadDeath) {
            throw e2
        } catch (e3: LinkageError) {
            throw e3
        } catch (th: Throwable) {
            ParseUtils.suspendAndThrow(th, continuation)
            return COROUTINE_SUSPENDED
        }
    }
}
