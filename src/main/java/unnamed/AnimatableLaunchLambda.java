/*
 * Coroutine body that, when run, launches one child coroutine running LaunchedAnimationBlock with
 * the captured scope and Animatable, then returns at once without waiting for that child. create
 * copies both captured values into a fresh instance tied to a new continuation. invoke builds that
 * instance and runs invokeSuspend on it directly. invokeSuspend performs the launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;

public final class AnimatableLaunchLambda extends SuspendLambda implements Function2 {
    public final CoroutineScope $$this$coroutineScope;
    public final Animatable this_launch;

    public AnimatableLaunchLambda(Continuation continuation, CoroutineScope coroutineScope, Animatable animatable) {
        super(2, continuation);
        this.$$this$coroutineScope = coroutineScope;
        this.this_launch = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CoroutineScope coroutineScope = this.$$this$coroutineScope;
        Animatable animatable = this.this_launch;
        return new AnimatableLaunchLambda(completion, coroutineScope, animatable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument handed to create is ignored, because the new instance keeps the scope
        // captured at construction; the launch therefore goes into that scope, not the caller's.
        AnimatableLaunchLambda animatableLaunchLambda = (AnimatableLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        animatableLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work, so a failed start
        // never reaches the launch.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = this.$$this$coroutineScope;
        final Animatable animatable = this.this_launch;
        // The default context and start mode make the launch an ordinary immediate child of
        // coroutineScope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchedAnimationBlock(null, coroutineScope, animatable));
        return Unit.INSTANCE;
    }
}
