/*
 * Restart lambda for BalloonKt.Anchor. It keeps the modifier, alignment and location from the
 * first call and passes them to Anchor again when Compose recomposes that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
   public final Modifier modifier;
   public final AnchorAlignment criteria;
   public final long loc;
   public final int flags;

   public ContentLambda(Modifier modifier, AnchorAlignment criteria, long loc, int flags) {
      this.modifier = modifier;
      this.criteria = criteria;
      this.loc = loc;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The force bit 1 makes the restarted call run rather than skip, and the Composer's own
      // changed argument is not used.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AnchorAlignment criteria = this.criteria;
      long loc = this.loc;
      BalloonKt.Anchor(this.modifier, criteria, loc, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
