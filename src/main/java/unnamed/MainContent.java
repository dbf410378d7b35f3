/*
 * Compose content lambda for the main activity. Each composition reads the local context and the
 * activity result registry owner, and starts a remembered startup effect once. It applies a
 * compact-width effect on compact windows and converts system bar insets to padding. It draws the
 * themed main screen only after the activity reports its content ready, handing the window size
 * class, insets, activity and registry owner to the screen lambda.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bradelin.goledger.MainActivity;

public final class MainContent implements BinaryFunction {
    public final Context context;
    public final MainActivity activity;

    public MainContent(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no argument changed, so when the composer allows skipping,
        // the whole group is skipped.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1775513266, $changed, -1, "com.bradelin.goledger.MainActivity.onCreate.<anonymous> (MainActivity.kt:94)");
            }

            MainContent mainContent = this;
            Context contextLcl = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultRegistryOwner owner = LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, LocalActivityResultRegistryOwner.$stable);
            composer.startReplaceGroup(1664718023);
            // The effect lambda is rebuilt only when one of the three captured objects is a
            // different instance, or when nothing is remembered yet.
            boolean invalidated$iv = composer.changedInstance(contextLcl) | composer.changedInstance(mainContent.context) | composer.changedInstance(mainContent.activity);
            MainContent mainContentLcl = mainContent;
            Object value$iv = composer.rememberedValue();
            if (invalidated$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new StartupEffect(contextLcl, mainContentLcl.context, mainContentLcl.activity, null);
                composer.updateRememberedValue(value$iv);
            }

            composer.endReplaceGroup();
            // With Unit as the key, the effect launches on entering composition and is not
            // restarted on recomposition, even if a new lambda was remembered.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) value$iv, composer, 6);
            WindowSizeClass windowSize = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 0);
            composer.startReplaceGroup(1664728462);
            // The replace group keeps the slot layout stable whether or not the compact effect is
            // emitted.
            if (CompactWidthEffectKt.isCompactWidth(windowSize)) {
                CompactWidthEffectKt.compactWidthEffect(composer, 0);
            }

            composer.endReplaceGroup();
            // Padding is recomputed on each composition from the current system bar insets.
            PaddingValues windowInsets = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6), composer, 0);
            // Until contentReady holds true, the themed screen is not composed.
            if (((Boolean)this.activity.contentReady.getValue()).booleanValue()) {
                ThemeHelperKt.BuckwheatTheme(false, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(254583504, true, new MainScreenLambda(windowSize, windowInsets, activity, owner, 2), composer, 54), composer, 384, 3);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }
}
