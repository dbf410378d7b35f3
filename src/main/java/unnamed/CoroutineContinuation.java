/*
 * Wraps another continuation and passes results to it in one of two ways. dispatchResume
 * intercepts the wrapped continuation and dispatches the recovered result to it, while
 * resumeDirect calls resumeWith on the current thread. getCallerFrame returns the wrapped
 * continuation as the caller frame when it is a StackFrame.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class CoroutineContinuation extends ContinuationBase implements StackFrame {
   public final Continuation continuation;

   @Override
   public final boolean isIntercepted() {
      return true;
   }

   public CoroutineContinuation(CoroutineContext context, Continuation continuation) {
      super(context, true);
      this.continuation = continuation;
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation caller = this.continuation;
      StackFrame frame;
      // Returns null when the wrapped continuation is not a StackFrame.
      if (caller instanceof StackFrame) {
         frame = (StackFrame)caller;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public void dispatchResume(Object state) {
      Continuation intercepted = DispatchHelpers.intercepted(this.continuation);
      Object result = Intrinsics.recoverResult(state);
      DispatchHelpers.dispatch(intercepted, result);
   }

   @Override
   public void resumeDirect(Object state) {
      Object result = Intrinsics.recoverResult(state);
      this.continuation.resumeWith(result);
   }
}
