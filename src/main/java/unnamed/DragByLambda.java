/*
 * Drags a sheet so that its offset ends at `dragOffset`. The body reads the current offset from
 * the state and drags by the difference: with a target of 300 and a current offset of 120, dragBy
 * receives 180.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.DragScope;

public final class DragByLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final float dragOffset;
    public final SheetState2 state;

    public DragByLambda(float dragOffset, Continuation continuation, SheetState2 sheetState) {
        super(2, continuation);
        this.dragOffset = dragOffset;
        this.state = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the target and state and stores the DragScope receiver in `scope`, where
        // invokeSuspend reads it.
        DragByLambda lambda = new DragByLambda(this.dragOffset, continuation, this.state);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DragByLambda lambda = (DragByLambda) create((DragScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body once without suspending and returns Unit whatever invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DragScope dragScope = (DragScope) this.scope;
        float currentOffset = ((Number) this.state.offsetState.getValue()).floatValue();
        dragScope.dragBy(this.dragOffset - currentOffset);
        return Unit.INSTANCE;
    }
}
