/*
 * Continuation for ComposeHelper.scan that keeps its source, sink and last result between
 * suspensions. On resume, it calls scan again with itself, after setting the top bit of label to
 * mark the resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
   public ItemStore source;
   public ItemSink sink;
   public Object result;
   public int label;

   public ScanContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return ComposeHelper.scan(null, this);
   }
}
