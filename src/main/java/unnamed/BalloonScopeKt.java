/*
 * Composable that attaches a position callback to the given modifier and draws content inside
 * BoxWithConstraints. BalloonJava.anchorCallback builds the callback from onReadyCallback,
 * composableLambda and nodeFactory, and it stays remembered across recompositions until one of
 * them changes. The changed-flag bits decide whether the whole call can be skipped, and the
 * restart scope re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public abstract class BalloonScopeKt {
    public static final void BalloonScope(Modifier modifier, OnReadyCallback onReadyCallback, ComposableLambda composableLambda, NodeFactory nodeFactory, ComposableLambda composableLambda2, Composer composer, int i) {
        int i2;
        Modifier modifier2 = modifier;
        Composer startRestartGroup = composer.startRestartGroup(1389539083);
        // Each parameter owns a three-bit slot in the flags. When the caller left a slot at zero,
        // 4 shifted into the slot means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(modifier2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(onReadyCallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(composableLambda) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(nodeFactory) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(composableLambda2) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the "same" bit of all five slots. If every parameter is unchanged,
        // the flags equal 2+16+128+1024+8192 = 9362, and the body is skipped when the composer
        // allows skipping.
        if ((i2 & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            int i3 = i2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389539083, i3, -1, "com.bradelin.goledger.base.balloon.BalloonScope (BalloonScope.kt:15)");
            }
            startRestartGroup.startReplaceGroup(1359648172);
            // The callback is rebuilt when the onReadyCallback instance differs or when the slots
            // for composableLambda (256) or nodeFactory (2048) report a change.
            boolean changed = startRestartGroup.changedInstance(onReadyCallback) | ((i3 & 896) == 256) | ((i3 & 7168) == 2048);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Object disposeEffect = BalloonJava.anchorCallback(onReadyCallback, composableLambda, nodeFactory);
                startRestartGroup.updateRememberedValue(disposeEffect);
                rememberedValue = disposeEffect;
            }
            Function1 callback = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // The content lambda ignores the box scope and calls composableLambda2 with changed
            // flags 0.
            BoxWithConstraintsKt.BoxWithConstraints(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, callback), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1982017311, true, (Function3) (boxScope, childComposer, childChanged) -> {
                composableLambda2.invoke((Composer) childComposer, 0);
                return Unit.INSTANCE;
            }, startRestartGroup, 54), startRestartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls this function again with the original arguments and with bit 0
            // of the caller's flags set.
            endRestartGroup.updateScope((restartComposer, changed) -> {
                BalloonScope(modifier, onReadyCallback, composableLambda, nodeFactory, composableLambda2, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
