/*
 * Coroutine body that, when run, launches a second coroutine, an AnimatableFlashCoroutine, in the
 * captured scope. That child gets the same Animatable and reverse flag. create copies the scope,
 * animatable and flag into a fresh instance bound to a new completion, and invoke builds that
 * instance and runs its body once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;

public final class AnimateCoroutine extends SuspendLambda implements Function2 {
   public final CoroutineScope scope;
   public final Animatable animatable;
   public final boolean reverse;

   public AnimateCoroutine(Continuation completion, CoroutineScope scope, Animatable animatable, boolean reverse) {
      super(2, completion);
      this.scope = scope;
      this.animatable = animatable;
      this.reverse = reverse;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean reverse = this.reverse;
      return new AnimateCoroutine(completion, this.scope, this.animatable, reverse);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The value passed to create is not used; the new instance gets only the fields captured
      // here.
      AnimateCoroutine coroutine = (AnimateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine resumed with a failure, that failure is rethrown before anything is
      // launched.
      KotlinRuntime.throwOnFailure(result);
      Animatable animatable = this.animatable;
      boolean reverse = this.reverse;
      CoroutineScope scope = this.scope;
      // The child is launched without being awaited, so this body returns Unit straight away while
      // the child runs on its own.
      Builders.launch(scope, null, null, new AnimatableFlashCoroutine(null, scope, animatable, reverse), 3);
      return Unit.INSTANCE;
   }
}
