/*
 * Provides the two composable bodies for the launcher activity's content, chosen by kind. The
 * default kind wraps everything in BuckwheatTheme and passes it a remembered composable lambda,
 * which is this class with kind 0. Kind 0 renders the activity's ContentView and then an
 * AndroidView whose view factory is a LauncherCallback. Both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.bradelin.goledger.launcher.LauncherActivity;

public final class ContentViewLambda implements BiCallback {
    public final int kind;
    public final LauncherActivity activity;

    public ContentViewLambda(LauncherActivity launcherActivity, int i) {
        this.kind = i;
        this.activity = launcherActivity;
    }

    @Override // unnamed.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LauncherActivity launcherActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The low two bits of the changed flags equal 2 when no input changed; if the
                // composer also allows skipping, the whole group is skipped and nothing is
                // emitted.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls run only while a trace is in progress, and each start is
                    // paired with the end at the bottom of the branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-375763990, changed, -1, "com.bradelin.goledger.launcher.LauncherActivity.onCreate.<anonymous>.<anonymous> (LauncherActivity.kt:73)");
                    }
                    launcherActivity.ContentView(composer, 0);
                    composer.startReplaceGroup(1421083152);
                    // The factory is rebuilt only when the activity instance changes or nothing is
                    // stored yet, so recompositions reuse the same LauncherCallback instance.
                    boolean changedInstance = composer.changedInstance(launcherActivity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LauncherCallback(launcherActivity, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback factory = (Callback) rememberedValue;
                    composer.endReplaceGroup();
                    AndroidView_androidKt.AndroidView(factory, null, null, composer, 0, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The same skip rule as in kind 0, applied to the theme wrapper's own group.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-889093122, changed, -1, "com.bradelin.goledger.launcher.LauncherActivity.onCreate.<anonymous> (LauncherActivity.kt:72)");
                    }
                    // The lambda key -375763990 is the same one kind 0 traces with, so both refer
                    // to the same composable lambda.
                    // The app theme (ThemeHelper's BuckwheatTheme), light and without dynamic colour.
                    ThemeHelperKt.BuckwheatTheme(false, false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-375763990, true, new ContentViewLambda(launcherActivity, 0), composer,
                                    54), composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
