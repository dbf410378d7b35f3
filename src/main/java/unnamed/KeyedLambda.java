/*
 * Restart lambda for dialog-sheet text. Kind 0 re-runs DialogSheet.Title and any other kind
 * re-runs DialogSheet.Message, each with the stored string and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KeyedLambda implements Function2 {
   public final int kind;
   /**
    * Despite its name, this string is also what Message receives.
    */
   public final String title;
   public final int flags;

   public KeyedLambda(String title, int flags, int kind) {
      this.kind = kind;
      this.title = title;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0: {
            // OR-ing in 1 forces the restarted call to run, and the changedArg supplied by Compose
            // is ignored.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DialogSheet.Title(this.title, composer, updateChangedFlags);
            return Unit.INSTANCE;
         }
         default: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            DialogSheet.Message(this.title, composer, updateChangedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
