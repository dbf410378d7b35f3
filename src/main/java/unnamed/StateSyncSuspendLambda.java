/*
 * Serves as a coroutine body that, when run, reads the current callback from the state's
 * `callbackState` and calls it with an empty map. create ignores the CoroutineScope receiver and
 * keeps only the state. invoke runs the body at once without suspending and returns Unit whatever
 * the body returns. The callback is read at run time, not when the lambda is created, so whatever
 * value callbackState holds then is the one called.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState2 state;

    public StateSyncSuspendLambda(SheetState2 sheetState, Continuation continuation) {
        super(2, continuation);
        this.state = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncSuspendLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSyncSuspendLambda lambda = (StateSyncSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((Function1) this.state.callbackState.getValue()).invoke(MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
