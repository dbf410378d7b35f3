/*
 * Coroutine body that resets the editor model and then sets the slider's float state to 0. create
 * copies the model and slider state into a fresh instance, and invoke builds one and runs it
 * directly, returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;

import com.bradelin.goledger.editor.EditorViewModel;

public final class ResetSliderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditorViewModel model;
   public final MutableFloatState sliderState;

   public ResetSliderCoroutine(EditorViewModel model, MutableFloatState sliderState, Continuation completion) {
      super(2, completion);
      this.model = model;
      this.sliderState = sliderState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetSliderCoroutine(this.model, this.sliderState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetSliderCoroutine coroutine = (ResetSliderCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before anything is reset.
      ResultKt.throwOnFailure(result);
      // The model is reset first, so if reset throws, the slider keeps its previous value.
      this.model.reset();
      // Writing this snapshot state schedules recomposition for anything reading the slider value.
      this.sliderState.setFloatValue(0.0F);
      return Unit.INSTANCE;
   }
}
