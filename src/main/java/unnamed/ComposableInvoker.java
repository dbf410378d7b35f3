/*
 * Function of a Composer and an Integer that re-invokes one of four composables: AddToTodayButton,
 * SearchSheetContent, RecordButton or LastDayButton, chosen by variant. Every branch passes the
 * stored view models and action in the same order (flags, action, composer, AppViewModel,
 * SpendsViewModel, RecalcBudgetViewModel) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final SpendsViewModel spendsViewModel;
    public final AppViewModel appViewModel;
    public final RecalcBudgetViewModel recalcBudgetViewModel;
    public final NodeFactory onAction;
    /**
     * Changed flags from the original call, passed on through updateChangedFlags with bit 0 set.
     */
    public final int changed;

    /**
     * Always variant 1, SearchSheetContent; the view models come in a different order than in the
     * other constructor.
     */
    public ComposableInvoker(SpendsViewModel spendsViewModel, AppViewModel appViewModel, RecalcBudgetViewModel recalcBudgetViewModel, NodeFactory nodeFactory, int i) {
        this.variant = 1;
        this.spendsViewModel = spendsViewModel;
        this.appViewModel = appViewModel;
        this.recalcBudgetViewModel = recalcBudgetViewModel;
        this.onAction = nodeFactory;
        this.changed = i;
    }

    /**
     * The variant is the last argument: 0 is AddToTodayButton, 1 SearchSheetContent, 2
     * RecordButton, and anything else LastDayButton.
     */
    public ComposableInvoker(RecalcBudgetViewModel recalcBudgetViewModel, SpendsViewModel spendsViewModel, AppViewModel appViewModel, NodeFactory nodeFactory, int i, int i2) {
        this.variant = i2;
        this.recalcBudgetViewModel = recalcBudgetViewModel;
        this.spendsViewModel = spendsViewModel;
        this.appViewModel = appViewModel;
        this.onAction = nodeFactory;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags with bit 0 forced on (for example, 6 becomes 7) go through
                // updateChangedFlags before the call. The Integer argument is only unboxed, so a
                // non-Integer fails the cast and its value does not affect the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppViewModel appViewModel = this.appViewModel;
                NodeFactory nodeFactory = this.onAction;
                RecalcBudgetViewModel recalcBudgetViewModel = this.recalcBudgetViewModel;
                AppHelpers.AddToTodayButton(updateChangedFlags, nodeFactory, composer, appViewModel, this.spendsViewModel, recalcBudgetViewModel);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecalcBudgetViewModel recalcBudgetViewModel2 = this.recalcBudgetViewModel;
                NodeFactory nodeFactory2 = this.onAction;
                SpendsViewModel spendsViewModel = this.spendsViewModel;
                SearchSheet.SearchSheetContent(updateChangedFlags2, nodeFactory2, composer2, this.appViewModel, spendsViewModel, recalcBudgetViewModel2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppViewModel appViewModel2 = this.appViewModel;
                NodeFactory nodeFactory3 = this.onAction;
                RecalcBudgetViewModel recalcBudgetViewModel3 = this.recalcBudgetViewModel;
                BuildersKt.RecordButton(updateChangedFlags3, nodeFactory3, composer3, appViewModel2, this.spendsViewModel, recalcBudgetViewModel3);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, negative ones included, calls LastDayButton.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppViewModel appViewModel3 = this.appViewModel;
                NodeFactory nodeFactory4 = this.onAction;
                RecalcBudgetViewModel recalcBudgetViewModel4 = this.recalcBudgetViewModel;
                DateUtils.LastDayButton(updateChangedFlags4, nodeFactory4, composer4, appViewModel3, this.spendsViewModel, recalcBudgetViewModel4);
                return Unit.INSTANCE;
        }
    }
}
