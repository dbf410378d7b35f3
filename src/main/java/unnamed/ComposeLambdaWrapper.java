/*
 * Restart lambda for several composables. When Compose recomposes a scope, it calls invoke with a
 * Composer, and the wrapper calls the composable selected by kind with the stored target as its
 * argument. Kinds 0 to 3 go to the about screen, DateText, the launcher screen and Frame, and any
 * other kind goes to LocaleText. Each branch casts target to the type it needs, so a kind paired
 * with the wrong target throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.bradelin.goledger.about.AboutActivity;
import com.bradelin.goledger.launcher.LauncherActivity;

import java.time.LocalDate;
import java.util.Locale;

public final class ComposeLambdaWrapper implements Function2 {
   public final int kind;
   public final Object target;
   public final int flags;

   public ComposeLambdaWrapper(Object target, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      int flags = this.flags;
      // changedArg is ignored; only the flags captured when the wrapper was created are used.
      Composer composer = (Composer) composerArg;
      // Selects which composable this wrapper restarts
      switch (this.kind) {
         case 0: {
            // OR-ing in 1 sets the force bit so the restarted call runs instead of skipping, and
            // updateChangedFlags turns the saved change bits into the form expected by a fresh
            // call.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ((AboutActivity) target).Screen(composer, updateChangedFlags);
            return unit;
         }
         case 1: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            DateViews.DateText((LocalDate) target, composer, updateChangedFlags);
            return unit;
         }
         case 2: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ((LauncherActivity) target).Screen(composer, updateChangedFlags);
            return unit;
         }
         case 3: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ContentFrame.Frame((ComposableLambda) target, composer, updateChangedFlags);
            return unit;
         }
         // Kind 4, and any kind not listed above, ends up here.
         default: {
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            LocaleViews.LocaleText((Locale) target, composer, updateChangedFlags);
            return unit;
         }
      }
   }
}
