/*
 * Keeps the state of a suspended call into ComposeHelper.runSuspended. On resume it stores the
 * result, sets label's sign bit and re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;

   public ResultContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeHelper.runSuspended(this);
   }
}
