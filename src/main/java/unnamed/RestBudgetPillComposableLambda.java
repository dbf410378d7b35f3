/*
 * Composable callback that redraws a rest-budget pill by passing its stored parent, view model and
 * changed flags back into one of two pill composables. Kind 0 picks the standard pill and any
 * other value picks the alternate one. Compose calls it with the current composer and an Integer
 * argument that is not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel;

public final class RestBudgetPillComposableLambda implements Function2 {
    public final int kind;
    public final DayColors parent;
    public final RestBudgetPillViewModel viewModel;
    public final int changedFlags;

    public RestBudgetPillComposableLambda(DayColors parent, RestBudgetPillViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Setting the low bit of the stored flags before updateChangedFlags marks this
                // call as forced, so it runs again instead of being skipped.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RestBudgetPillComposablesKt.RestBudgetPill(this.parent, this.viewModel, composer, updateChangedFlags);
                break;
            default:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RestBudgetPillAltKt.RestBudgetPillAlt(this.parent, this.viewModel, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
