/*
 * Runs a Callable as a FutureTask and, when it finishes without being cancelled, hands the outcome
 * to the object held in target. In mode 0 that object is a CallSink given a CallResult; in mode 1
 * it is a ResultSink given a ResultValue. An exception or interruption is wrapped in a new result
 * rather than rethrown.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
   public final int mode;
   public Object target;

   public CallbackFutureTask(Callable callable) {
      super(callable);
      this.mode = 0;
   }

   public CallbackFutureTask(ResultSink sink, Callable callable) {
      super(callable);
      this.mode = 1;
      this.target = sink;
   }

   @Override
   public final void done() {
      // done runs once the task has completed, so get here returns or throws at once; a cancelled
      // task delivers nothing.
      switch(this.mode) {
      case 0:
         try {
            if (!this.isCancelled()) {
               try {
                  CallResult result = (CallResult)this.get();
                  CallSink.complete((CallSink)this.target, result);
               } catch (InterruptedException | ExecutionException e) {
                  Exception error = e;
                  CallSink.complete((CallSink)this.target, new CallResult(error));
               }
            }
         } finally {
            // Only mode 0 drops the sink reference afterwards, and it does so even when delivery
            // throws.
            this.target = null;
         }
         return;
      default:
         ResultSink sink = (ResultSink)this.target;
         if (!this.isCancelled()) {
            try {
               Object value = super.get();
               ResultValue result = (ResultValue)value;
               ResultSink.complete(sink, result);
            } catch (InterruptedException | ExecutionException e) {
               Exception error = e;
               ResultSink.complete(sink, new ResultValue(error));
            }
         }
      }
   }
}
