/*
 * Three nested composable bodies, selected by kind, that build the custom currency editor screen
 * from the inside out. Any kind other than 0 or 1 wraps a kind-1 instance in OverrideLocalize.
 * Kind 1 wraps a kind-0 instance in RenderAdaptivePane, and kind 0 renders
 * CustomCurrencyEditorContent. Each level passes the same content, callback and node factory down
 * by constructing a new ComposeContent. Every branch first tries to skip and brackets its work
 * with trace events only while tracing is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContent implements TwoArgFunction {
    // 0: editor content, 1: adaptive pane around it, otherwise the localized root
    public final int kind;
    public final String content;
    public final Callback label;
    public final NodeFactory callback;

    /**
     * Arguments are stored in the order the branches forward them; only kind decides which level
     * this instance renders.
     */
    public ComposeContent(String content, Callback label, NodeFactory callback, int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Callback callback = this.label;
        NodeFactory nodeFactory = this.callback;
        String content = this.content;
        Composer composer = (Composer) composerArg;
        // The second argument is the Compose changed mask, boxed as a Number.
        int intValue = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // When the low two bits equal 2 (no argument changed) and the composer allows
                // skipping, the group is skipped and nothing below it recomposes.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(6411830, intValue, -1, "com.bradelin.goledger.wallet.CustomCurrencyEditor.<anonymous>.<anonymous>.<anonymous> (CustomCurrencyEditor.kt:165)");
                }
                // The ActionInvoker wrapping the node factory is remembered and rebuilt only on
                // first composition (empty slot) or when the factory instance changes, so the
                // editor receives a stable function across recompositions.
                composer.startReplaceGroup(-2977942);
                boolean changed = composer.changed(nodeFactory);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionInvoker(nodeFactory, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 rememberedFactory = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Passes the captured content and callback along with the remembered action and a
                // changed mask of 0.
                CustomCurrencyEditorUiKt.CustomCurrencyEditorContent(content, callback, rememberedFactory, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-411836744, intValue, -1, "com.bradelin.goledger.wallet.CustomCurrencyEditor.<anonymous>.<anonymous> (CustomCurrencyEditor.kt:164)");
                }
                // Key 6411830 is the same value case 0 uses as its trace key; the remembered
                // lambda is a fresh kind-0 instance carrying this level's arguments.
                AdaptivePaneKtKt.RenderAdaptivePane(null, (Function2) ComposableLambdaKt.rememberComposableLambda(6411830, true, new ComposeContent(content, callback, nodeFactory, 0), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-269903878, intValue, -1, "com.bradelin.goledger.wallet.CustomCurrencyEditor.<anonymous> (CustomCurrencyEditor.kt:163)");
                }
                // Key -411836744 matches case 1's trace key, linking this outer level to the
                // adaptive-pane level it creates.
                LocaleKtKt.OverrideLocalize((Function2) ComposableLambdaKt.rememberComposableLambda(-411836744, true, new ComposeContent(content, callback, nodeFactory, 1), composer, 54), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
