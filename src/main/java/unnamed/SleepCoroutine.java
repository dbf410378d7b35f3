/*
 * Coroutine body that calls Thread.sleep with zero milliseconds on the thread running it and then
 * returns Unit. create ignores its value argument and builds a new instance, and invoke runs that
 * instance's body straight away.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SleepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The arity 2 matches the two arguments invoke takes.
      return new SleepCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SleepCoroutine coroutine = (SleepCoroutine) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any Throwable raised here, including InterruptedException from sleep, leaves through
      // sneakyThrow unwrapped, so callers see the original exception type.
      try {
         ResultKt.throwOnFailure(result);
         Thread.sleep(0L);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public SleepCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   // Rethrows checked exceptions such as InterruptedException without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
