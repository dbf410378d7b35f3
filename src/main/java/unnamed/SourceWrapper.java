/*
 * Wraps a body source so that reaching its end, or closing early, calls complete() exactly once.
 */
package unnamed;

public final class SourceWrapper extends BodySource {
   /**
    * Set when the delegate first returns -1; after that, reads return -1 without calling the
    * delegate again.
    */
   public boolean finished;

   public SourceWrapper(BodyCodec delegate) {
      super(delegate);
   }

   @Override
   public final long read(SinkBuffer sink, long byteCount) {
      NullChecks.checkNotNullParameter(sink, "sink");
      // Once closed, reads throw; since this check comes first, complete() cannot run again after
      // close.
      if (this.closed) {
         throw new IllegalStateException("closed");
      } else if (this.finished) {
         return -1L;
      } else {
         // Reads up to byteCount bytes, as asked for
         long read = super.read(sink, byteCount);
         if (read == -1L) {
            this.finished = true;
            this.complete();
            return -1L;
         } else {
            return read;
         }
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         // Closing before the end was reached still calls complete(); closing after it does not.
         // The closed flag makes a second close a no-op.
         if (!this.finished) {
            this.complete();
         }
         this.closed = true;
      }
   }
}
