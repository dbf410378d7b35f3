/*
 * Restart lambda that re-invokes one of four composables with the arguments captured at
 * construction: kind 0 the settings switch, 1 onboarding, 2 the adaptive pane, and any other kind
 * the currency editor. Two constructors fix kind at 1 or 3, while the third takes kind from the
 * caller. Each branch sets bit 0 of the stored changed mask and passes it through
 * updateChangedFlags before calling its target, then returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.bradelin.goledger.data.AppViewModel;

public final class ComposeLambda implements TwoArgFunction {
    // selects which composable is restarted by invoke
    public final int kind;
    public final Object extra;
    public final Object payload;
    public final int changedFlags;
    public final int otherFlags;

    /**
     * Fixes kind 1: payload is the first onboarding action and extra the second, which is the
     * order invoke passes them in.
     */
    public ComposeLambda(NodeFactory payload, NodeFactory extra, int changedFlags, int otherFlags) {
        this.kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Fixes kind 3, so invoke takes the default branch; here changedFlags is a plain editor
     * argument and otherFlags is the changed mask.
     */
    public ComposeLambda(Modifier extra, int changedFlags, AppViewModel payload, int otherFlags) {
        this.kind = 3;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.payload = payload;
        this.otherFlags = otherFlags;
    }

    /**
     * General form for kinds 0 and 2 (or any other value); extra and payload must have the types
     * that the chosen branch casts them to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object extra, Function payload, int changedFlags, int otherFlags, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer settingsComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object settingsModifier = this.extra;
                NodeFactory settingsAction = (NodeFactory) this.payload;
                int settingsChanged = this.changedFlags;
                int settingsDefaults = this.otherFlags;
                // In this branch extra must be Modifier.Companion itself, not just any Modifier,
                // for the cast to succeed.
                SettingsKt.settingsSwitch((Modifier.Companion) settingsModifier, settingsAction, settingsComposer, RecomposeScopeImplKt.updateChangedFlags(settingsChanged | 1), settingsDefaults);
                return UnitResult.INSTANCE;
            case 1:
                Composer onboardingComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object secondAction = this.extra;
                Object firstAction = this.payload;
                int onboardingChanged = this.changedFlags;
                int onboardingDefaults = this.otherFlags;
                OnboardingKt.Onboarding((NodeFactory) firstAction, (NodeFactory) secondAction, onboardingComposer, RecomposeScopeImplKt.updateChangedFlags(onboardingChanged | 1), onboardingDefaults);
                return UnitResult.INSTANCE;
            case 2:
                Composer paneComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object alignment = this.extra;
                Object paneContent = this.payload;
                int paneChanged = this.changedFlags;
                int paneDefaults = this.otherFlags;
                // The pane content must be a ComposableLambda and the alignment an Alignment.
                AdaptivePaneKt.renderAdaptivePane((Alignment) alignment, (ComposableLambda) paneContent, paneComposer, RecomposeScopeImplKt.updateChangedFlags(paneChanged | 1), paneDefaults);
                return UnitResult.INSTANCE;
            default:
                Composer editorComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object editorModifier = this.extra;
                Object viewModel = this.payload;
                int editorArgument = this.changedFlags;
                int editorChanged = this.otherFlags;
                // The only branch without a defaults mask: the bit-0 update goes to otherFlags,
                // while changedFlags is passed through unchanged as an editor argument.
                CustomCurrencyEditorKt.CurrencyEditor((Modifier) editorModifier, editorArgument, (AppViewModel) viewModel, editorComposer, RecomposeScopeImplKt.updateChangedFlags(editorChanged | 1));
                return UnitResult.INSTANCE;
        }
    }
}
