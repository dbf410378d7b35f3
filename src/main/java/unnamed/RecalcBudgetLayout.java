/*
 * Composable body for a BoxWithConstraints that lays out the budget recalculation screen. Each run
 * reads the box's maximum height and remembers a globally-positioned callback keyed on density and
 * built from the shared max-height float state. It then draws a surface whose content is a
 * remembered composable lambda. That lambda gets the height, the box scope and every captured
 * field. Fields are captured at construction and passed through unchanged; only the callback is
 * rebuilt, and only when density changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Density;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

public final class RecalcBudgetLayout implements ColumnContent {
    public final Density density;
    public final MutableFloatState maxHeightState;
    public final CoroutineScope recalcActions;
    public final AppViewModel appViewModel;
    public final HapticFeedback hapticFeedback;
    public final float maxHeightPx;
    public final MutableState pendingState;
    public final Context context;
    public final SpendsViewModel spendsViewModel;
    public final State budgetState;
    public final State totalState;
    public final MutableState nameState;
    public final NodeFactory callbacks;

    public RecalcBudgetLayout(Density density, MutableFloatState mutableFloatState, CoroutineScope coroutineScope, AppViewModel appViewModel, HapticFeedback hapticFeedback, float f, MutableState mutableState, Context context, SpendsViewModel spendsViewModel, State state, State state2, MutableState mutableState2, NodeFactory nodeFactory) {
        this.density = density;
        this.maxHeightState = mutableFloatState;
        this.recalcActions = coroutineScope;
        this.appViewModel = appViewModel;
        this.hapticFeedback = hapticFeedback;
        this.maxHeightPx = f;
        this.pendingState = mutableState;
        this.context = context;
        this.spendsViewModel = spendsViewModel;
        this.budgetState = state;
        this.totalState = state2;
        this.nameState = mutableState2;
        this.callbacks = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits (mask 6) empty, they are computed here: 4
        // if the composer sees the scope as changed, 2 if unchanged.
        if ((flags & 6) == 0) {
            if (composer.changed(BoxWithConstraints)) {
                i = 4;
            } else {
                i = 2;
            }
            flags |= i;
        }
        // Masking with 19 and expecting 18 needs the scope bits to read unchanged, the 16 bit set
        // and bit 0 clear. For example, flags 0 with an unchanged scope becomes 2, and 2 & 19 = 2
        // is not 18, so the body still runs.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(410258874, flags, -1, "com.bradelin.goledger.recalcBudget.RecalcBudget.<anonymous> (RecalcBudget.kt:62)");
        }
        // Height is read from the constraints on every recomposition rather than remembered, so a
        // resized box passes the new value down.
        float height = RecalcBudgetJava.maxHeight(BoxWithConstraints);
        Modifier.Companion companion = Modifier.Companion;
        // The remember sits in its own replace group with a fixed key, so its slot lines up across
        // recompositions.
        composer.startReplaceGroup(1990218679);
        boolean changed = composer.changed(this.density);
        Object rememberedValue = composer.rememberedValue();
        // A new callback is built only when density changed or the slot is still empty. Otherwise
        // the stored instance is reused, keeping the modifier chain stable.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DisposableEffectListener(13, this.density, this.maxHeightState);
            composer.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        composer.endReplaceGroup();
        // rememberComposableLambda keeps one lambda object at this call site and swaps in the
        // fresh RecalcBudgetContent block.
        RecalcBudgetJava.surface(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, callback), (Function2) ComposableLambdaKt.rememberComposableLambda(1699912383, true, new RecalcBudgetContent(height, this.recalcActions, this.appViewModel, BoxWithConstraints, this.hapticFeedback, this.maxHeightPx, this.maxHeightState, this.pendingState, this.context, this.spendsViewModel, this.budgetState, this.totalState, this.nameState, this.callbacks), composer, 54), composer, 0);
        // Closes the trace opened above only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
