/*
 * Runs one deferred action on an AnimatedDrawable. Kind 1 calls start; any other kind calls
 * resume.
 */
package unnamed;

public final class DeferredRunnable implements Task2 {
   public final int kind;
   public final AnimatedDrawable target;

   @Override
   public final void run() {
      switch (this.kind) {
         case 1: {
            this.target.start();
            break;
         }
         // Any kind other than 1, including 0, resumes the drawable.
         default: {
            this.target.resume();
         }
      }
   }

   public DeferredRunnable(AnimatedDrawable target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
