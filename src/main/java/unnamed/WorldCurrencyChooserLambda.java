/*
 * Three nested composable levels of a world currency chooser, selected by kind. The outer level
 * (any kind except 0 or 1) wraps level 1 in OverrideLocalize. Level 1 wraps level 0 in
 * RenderAdaptivePane. Level 0 renders WorldCurrencyChooserContent with the currency, the selection
 * callback and a remembered dismiss action. Each level skips to its group end when its changed
 * flags report no change and the composer allows skipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Currency;

public final class WorldCurrencyChooserLambda implements Function2 {
    /**
     * Each level remembers the next level under that level's trace key: the outer level remembers
     * level 1 under 1406565592, and level 1 remembers level 0 under -383480618.
     */
    public final int kind;
    public final Currency currency;
    public final Callback onSelected;
    public final NodeFactory onDismiss;

    /**
     * The last argument is the kind, and currency, onSelected and onDismiss are passed unchanged
     * to each inner level.
     */
    public WorldCurrencyChooserLambda(Currency currency, Callback callback, NodeFactory noArgAction, int i) {
        this.kind = i;
        this.currency = currency;
        this.onSelected = callback;
        this.onDismiss = noArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Changed bits 0-1 equal to 2 mean the inputs are unchanged; the body is skipped
                // only if the composer is also skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-383480618, intValue, -1, "com.bradelin.goledger.wallet.WorldCurrencyChooser.<anonymous>.<anonymous>.<anonymous> (WorldCurrencyChooser.kt:275)");
                    }
                    // The replace group gives the dismiss action its own remembered slot. It is
                    // rebuilt only when onDismiss changes or nothing has been remembered yet, so
                    // the content otherwise receives the same instance.
                    composer.startReplaceGroup(-1059278893);
                    NodeFactory noArgAction = this.onDismiss;
                    boolean changed = composer.changed(noArgAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissAction(noArgAction, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    NodeFactory noArgAction2 = (NodeFactory) rememberedValue;
                    composer.endReplaceGroup();
                    // The content receives 0 as its changed flags.
                    WorldCurrencyChooserKt.WorldCurrencyChooserContent(this.currency, this.onSelected, noArgAction2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1406565592, intValue2, -1, "com.bradelin.goledger.wallet.WorldCurrencyChooser.<anonymous>.<anonymous> (WorldCurrencyChooser.kt:274)");
                    }
                    // The trailing 1 is the defaults mask, so the first argument, passed as null,
                    // takes its default value; 48 is the changed value.
                    AdaptivePaneKtKt.RenderAdaptivePane(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-383480618, true, new WorldCurrencyChooserLambda(this.currency, this.onSelected, this.onDismiss, 0), composer2, 54), composer2, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(365096346, intValue3, -1, "com.bradelin.goledger.wallet.WorldCurrencyChooser.<anonymous> (WorldCurrencyChooser.kt:273)");
                    }
                    // The outer level passes 6 as the changed value to OverrideLocalize, with
                    // level 1 remembered as its content.
                    LocaleKtKt.OverrideLocalize((Function2) ComposableLambdaKt.rememberComposableLambda(1406565592, true, new WorldCurrencyChooserLambda(this.currency, this.onSelected, this.onDismiss, 1), composer3, 54), composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
