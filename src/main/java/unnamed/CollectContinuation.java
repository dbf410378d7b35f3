/*
 * Continuation that holds the state of TransformingFlow.collect across suspensions. When resumed,
 * it stores the result and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingFlow flow;

   public CollectContinuation(TransformingFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label tells collect that this is a resume, so it reuses this object
      // instead of wrapping a new continuation.
      this.label |= 0x80000000;
      return this.flow.collect(null, this);
   }
}
