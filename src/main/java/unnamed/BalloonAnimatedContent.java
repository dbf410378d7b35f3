/*
 * Supplies the body shown inside an AnimatedVisibility block. It draws a Balloon whose content is
 * the item's own composable, then registers a disposable effect built from the view model and the
 * item. The effect callback is remembered and rebuilt only when the view model or item instance
 * changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.bradelin.goledger.data.AppViewModel;

public final class BalloonAnimatedContent implements Function3 {
    public final BalloonItem $provider;
    public final AppViewModel $viewModel;

    public BalloonAnimatedContent(AppViewModel appViewModel, BalloonItem balloonItem) {
        this.$viewModel = appViewModel;
        this.$provider = balloonItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Compose passes the scope, the composer and the change bitmask as untyped arguments, so
        // they are cast here before use.
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Trace events are emitted only while a composition trace is active; the matching end call
        // below keeps start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2113659057, intValue, -1, "com.bradelin.goledger.base.balloon.BalloonProvider.<anonymous>.<anonymous>.<anonymous> (BalloonProvider.kt:99)");
        }
        BalloonItem item = this.$provider;
        // The inner lambda is remembered, so recomposition reuses the same instance; it renders
        // item.content and passes 0 as its changed mask.
        BalloonKt.Balloon(Modifier.Companion, null, ComposableLambdaKt.rememberComposableLambda(-451427025, true, (Function2) (itemComposer, itemChanged) -> {
            item.content.invoke((Composer) itemComposer, 0);
            return Unit.INSTANCE;
        }, composer, 54), composer, 390);
        Unit unit = Unit.INSTANCE;
        composer.startReplaceGroup(-1647197607);
        AppViewModel appViewModel = this.$viewModel;
        // Bitwise OR rather than || makes both changedInstance calls run on every pass, so the
        // composer records both keys; short-circuiting would leave the item unrecorded whenever
        // the view model changed.
        boolean changedInstance = composer.changedInstance(appViewModel) | composer.changedInstance(item);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DisposableEffectListener(0, appViewModel, item);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 callback = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // Keyed on Unit, which never changes, so the effect starts once when this content enters
        // composition and is disposed when it leaves. A newly remembered callback does not restart
        // it.
        EffectsKt.DisposableEffect(unit, callback, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return unit;
    }
}
