/*
 * Suspend lambda that resets a LottieAnimatableState. It stores the composition result, sets
 * progress to value and iteration to 1, and marks the state not playing. When reset is true, it
 * also writes Long.MIN_VALUE into lastFrameTimeState. invoke copies itself through create with the
 * given continuation, runs the body directly with Unit and returns Unit; the body never suspends.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendStateSetter extends SuspendLambda implements Callback {

    public final LottieAnimatableState viewModel;
    public final Result state;
    public final float value;
    public final boolean reset;

    @Override
    public final Object invoke(Object completion) {
        // The body runs on a fresh copy bound to the given completion, not on this instance.
        SuspendStateSetter setter = (SuspendStateSetter) this.create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown before any state is changed.
        ResultKt.throwOnFailure(outcome);
        this.viewModel.compositionState.setValue(this.state);
        this.viewModel.setProgress(this.value);
        // The iteration restarts at 1 whatever the earlier count was.
        this.viewModel.setIteration(1);
        this.viewModel.playingState.setValue(Boolean.FALSE);
        if (this.reset) {
            // Long.MIN_VALUE is written only when reset is true; otherwise the last frame time is
            // kept.
            this.viewModel.lastFrameTimeState.setValue(Long.MIN_VALUE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendStateSetter(this.viewModel, this.state, this.value, this.reset, completion);
    }

    public SuspendStateSetter(LottieAnimatableState viewModel, Result state, float value, boolean reset, Continuation continuation) {
        // Arity 1: the lambda takes only its continuation.
        super(1, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
        this.reset = reset;
    }
}
