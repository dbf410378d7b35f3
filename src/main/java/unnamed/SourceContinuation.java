package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for DataSource.load.
 */
public final class SourceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataSource source;

   public SourceContinuation(DataSource source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume. load reads its state back from this continuation.
      this.label |= 0x80000000;
      return this.source.load(this);
   }
}
