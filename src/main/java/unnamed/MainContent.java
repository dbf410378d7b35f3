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
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bradelin.goledger.MainActivity;

/**
 * Root composable of the activity. It starts the startup effect, adds a compact-width effect, and
 * shows the main screen once content is ready.
 */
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
        // The low two bits equal to 2 mean nothing changed. If the composer is skipping, the whole
        // group is skipped.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1775513266, $changed, -1, "com.bradelin.goledger.MainActivity.onCreate.<anonymous> (MainActivity.kt:94)");
            }

            MainContent mainContent = this;
            Context contextLcl = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultRegistryOwner owner = LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, LocalActivityResultRegistryOwner.$stable);
            composer.startReplaceGroup(1664718023);
            // The effect lambda is rebuilt only when the local context, the stored context or the
            // activity instance changes. Otherwise the remembered lambda is reused.
            boolean invalidated$iv = composer.changedInstance(contextLcl) | composer.changedInstance(mainContent.context) | composer.changedInstance(mainContent.activity);
            MainContent mainContentLcl = mainContent;
            Object value$iv = composer.rememberedValue();
            if (invalidated$iv || value$iv == Composer.Companion_2.getEmpty()) {
                value$iv = new StartupEffect(contextLcl, mainContentLcl.context, mainContentLcl.activity, (Resumable) null);
                composer.updateRememberedValue(value$iv);
            }

            composer.endReplaceGroup();
            // Keyed on Unit, so the effect starts when this content enters composition and is not
            // restarted on recomposition.
            EffectsKt.LaunchedEffect(UnitValue.INSTANCE, (BinaryFunction) value$iv, composer, 6);
            int windowSize = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 0).getWidthSizeClass_Y0FxcvE();
            // A replace group keeps the conditional compact-width call in its own slot range.
            composer.startReplaceGroup(1664728462);
            if (WindowWidthSizeClass.equals_impl0(windowSize, WindowWidthSizeClass.Companion_2.getCompact_Y0FxcvE())) {
                ComposeHelper.compactWidthEffect(composer, 6);
            }

            composer.endReplaceGroup();
            PaddingValues windowInsets = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion_2, composer, 6), composer, 0);
            // Nothing is themed or shown until contentReady becomes true.
            if (((Boolean)this.activity.contentReady.getValue()).booleanValue()) {
                ThemeHelper.AppTheme(false, false, 
                        ComposableLambdaKt.rememberComposableLambda(254583504, true, new MainScreenContent(windowSize, windowInsets, activity, owner, 2), composer, 54), composer, 384);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return UnitValue.INSTANCE;
        }
    }
}
