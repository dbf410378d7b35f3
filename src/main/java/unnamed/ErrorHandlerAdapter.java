/*
 * Adapts a three-argument callback of cause, value and coroutine context to one of two actions
 * chosen by variant: passing the cause to a Function1, or releasing a semaphore permit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerAdapter implements Function3 {
    public final int variant;
    public final Object target;

    public ErrorHandlerAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object causeArg, Object valueArg, Object contextArg) {
        int variant = this.variant;
        Throwable cause = (Throwable) causeArg;
        // Variant 0 expects target to be a Function1, and any other variant expects a Semaphore; a
        // mismatched target fails at the cast.
        switch (variant) {
            case 0:
                CoroutineContext context = (CoroutineContext) contextArg;
                Function1 handler = (Function1) this.target;
                handler.invoke(cause);
                return Unit.INSTANCE;
            default:
                Unit value = (Unit) valueArg;
                CoroutineContext context2 = (CoroutineContext) contextArg;
                Semaphore permits = (Semaphore) this.target;
                // Releases one permit per call and ignores the cause.
                permits.release();
                return Unit.INSTANCE;
        }
    }
}
