/*
 * DisposableEffect body for a drag-to-recalculate gesture. If the drag offset is non-zero and no
 * settle has begun, it sets the settling flag and launches LongPressEffect in the scope to cover
 * the remaining distance. It always returns a new dispose handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.recalcBudget.RecalcBudgetKt$RecalcBudget$3$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1;

public final class RecalcBudgetDisposeEffect implements Callback {
    public final float fullDistance;
    public final CoroutineScope scope;
    public final MutableFloatState dragOffset;
    public final MutableState settling;
    public final AppViewModel viewModel;
    public final BoxWithConstraintsScope boxScope;
    public final HapticFeedback haptics;

    public RecalcBudgetDisposeEffect(float fullDistance, CoroutineScope coroutineScope, MutableFloatState mutableFloatState, MutableState mutableState, AppViewModel appViewModel, BoxWithConstraintsScope boxWithConstraintsScope, HapticFeedback hapticFeedback) {
        this.fullDistance = fullDistance;
        this.scope = coroutineScope;
        this.dragOffset = mutableFloatState;
        this.settling = mutableState;
        this.viewModel = appViewModel;
        this.boxScope = boxWithConstraintsScope;
        this.haptics = hapticFeedback;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
        MutableFloatState mutableFloatState = this.dragOffset;
        // A zero offset launches nothing. Once settling is true, later invocations also launch
        // nothing here, which prevents a second concurrent animation.
        if (mutableFloatState.getFloatValue() != 0.0f) {
            MutableState mutableState = this.settling;
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(true);
                float floatValue = mutableFloatState.getFloatValue();
                float f = this.fullDistance;
                // For example, a full distance of 100 with offset 80 leaves 20, which is below the
                // minimum of 30, so 30 is used; an offset of 40 leaves 60, which is kept.
                float remaining = f - floatValue;
                float minimum = f * 0.3f;
                // The animated distance is at least 30% of the full distance.
                float distance = remaining < minimum ? minimum : remaining;
                AppViewModel appViewModel = this.viewModel;
                // The lambda captures the distance computed now, so later offset changes do not
                // alter it, and CoroutineStart.DEFAULT schedules the coroutine immediately.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LongPressEffectKt.LongPressEffect(appViewModel, this.boxScope, distance, this.haptics, continuation));
            }
        }
        // A new dispose object is returned on every call, whether or not a launch happened.
        return new RecalcBudgetKt$RecalcBudget$3$2$invoke$lambda$2$lambda$1$$inlined$onDispose$1();
    }
}
