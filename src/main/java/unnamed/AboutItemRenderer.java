package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;
import com.bradelin.goledger.about.AboutActivity;

public final class AboutItemRenderer implements Function3 {
   public final int index;
   /**
    * Activity whose header, sectionTitle and itemView draw the content, and which each click
    * handler is built with.
    */
   public final AboutActivity activity;

   public AboutItemRenderer(AboutActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   /**
    * The lazy list calls this with the item scope, the current Composer and the change flags boxed
    * as a Number. Every branch casts the first two and unboxes the third, so any other argument
    * types fail with ClassCastException.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
	  AboutActivity owner = this.activity;
	  int item = this.index;
	  Unit unit = Unit.INSTANCE;
      switch(item) {
      case 0: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         // When the flags show the caller may skip and the composer is skipping, the group is
         // skipped and nothing is drawn or remembered on this pass.
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Tracing calls run only while a trace is in progress; this start is paired with the
            // end after drawing, so the two must stay together.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1439071314, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:106)");
            }

            // The header comes first and the section title second, so they appear in that order
            // within the one list item.
            owner.header(composer, 0);
            owner.sectionTitle(R.string.about, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      case 1: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1768153893, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:110)");
            }

            String summary = StringResources_androidKt.stringResource(R.string.user_agreement_summary, composer, 0);
            // The replace group brackets the remembered handler so its slot sits at a stable place
            // in the composition.
            composer.startReplaceGroup(-351178788);
            AboutActivity target = this.activity;
            // changed compares the activity against the one seen on the last pass. A new instance
            // or an empty slot makes a fresh ItemClickHandler; otherwise the stored one is reused
            // and the row receives the same lambda.
            boolean changed = composer.changed(target);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new ItemClickHandler(target, 1);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.endReplaceGroup();
            // The summary comes from a string resource resolved in this composition, so it follows
            // the current configuration.
            target.itemView(R.string.user_agreement_title, summary, R.drawable.belvinex_ic_mailxml, onClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      case 2: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-701177626, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:123)");
            }

            String summary = StringResources_androidKt.stringResource(R.string.privacy_policy_summary, composer, 0);
            composer.startReplaceGroup(-351154276);
            AboutActivity target = this.activity;
            boolean changed = composer.changed(target);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // This follows the same remember pattern as the agreement row, with 2 as the
               // handler's second argument.
               remembered = new ItemClickHandler(target, 2);
               composer.updateRememberedValue(remembered);
            }

            composer.endReplaceGroup();
            target.itemView(R.string.privacy_policy_title, summary, R.drawable.belvinex_ic_shield_lock, (Function0)remembered, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      case 3: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1124458151, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:135)");
            }

            // This branch draws only a section title, so it has no handler to remember.
            owner.sectionTitle(R.string.other, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      case 4: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1344873368, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:137)");
            }

            composer.startReplaceGroup(-351128807);
            AboutActivity target = this.activity;
            boolean changed = composer.changed(target);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // This is the third handler variant, and here the row's summary is a fixed literal
               // rather than a resource, unlike rows 1 and 2.
               remembered = new ItemClickHandler(target, 3);
               composer.updateRememberedValue(remembered);
            }

            composer.endReplaceGroup();
            target.itemView(R.string.contact_us_title, "support@mail.example", R.drawable.belvinex_ic_email, (Function0)remembered, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      default: {
         LazyItemScope scope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = ((Number)flagsArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(480762409, flags, -1, "com.bradelin.goledger.about.AboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AboutActivity.kt:151)");
            }

            composer.startReplaceGroup(-351103730);
            // There is no changed check here because NoOpHandler is given only 0, not the
            // activity, so one instance made on the first pass serves for the life of this slot.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new NoOpHandler(0);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            composer.endReplaceGroup();
            // Both title and summary are fixed, and the last argument differs from the other rows;
            // it is passed through to itemView as it stands.
            this.activity.itemView(R.string.copyright_all_title, "Sample Studio", R.drawable.belvinex_ic_copyright, onClick, composer, 3120);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         return unit;
      }
      }
   }
}
