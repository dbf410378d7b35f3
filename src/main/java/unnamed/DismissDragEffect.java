/*
 * Coroutine body that moves a swipe-to-dismiss state toward a target position taken from two State
 * values. It reads the magnitude and the direction, builds a signed target and drags by the
 * difference from the current offset.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.State;

public final class DismissDragEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DismissState $dismissState;
    public final State $deltaState;
    public final State $directionState;

    public DismissDragEffect(DismissState dismissState, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.$dismissState = dismissState;
        this.$deltaState = state;
        this.$directionState = state2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissDragEffect(this.$dismissState, this.$deltaState, this.$directionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke runs it to completion right away and returns Unit.
        DismissDragEffect dismissDragEffect = (DismissDragEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dismissDragEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A direction above 0.5 counts as positive. Example: delta 40 with direction 0.7 gives 40,
        // while direction 0.5 or 0.2 gives -40.
        float dragAmount = ((Number) this.$deltaState.getValue()).floatValue() * (((Number) this.$directionState.getValue()).floatValue() > 0.5f ? 1.0f : -1.0f);
        SwipeableState swipeableState = this.$dismissState;
        // Drags by the gap to the target rather than by the raw value. Example: offset 10 and
        // target -40 give a drag of -50.
        swipeableState.performDrag(dragAmount - ((Number) swipeableState.getOffset().getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
