package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Save handler for the budget screen: with existing items and not editing it asks for
 * confirmation; otherwise it applies settings, updates the budget asynchronously, opens the wallet
 * and finishes.
 */
public final class BudgetSaveAction implements Function0 {
    public final AppViewModel $appViewModel;
    public final MutableState $budgetState;
    public final MutableState $dateState;
    public final boolean $isEditing;
    public final State $itemsState;
    public final Function0 $onDone;
    public final State $selectedState;
    public final HapticFeedback $this_function;
    public final MutableState $showConfirm;
    public final SpendsViewModel $spendsViewModel;

    public BudgetSaveAction(boolean isEditing, MutableState showConfirm, HapticFeedback hapticFeedback, SpendsViewModel spendsViewModel, MutableState dateState, AppViewModel appViewModel, Function0 onDone, State itemsState, State selectedState, MutableState budgetState) {
        this.$isEditing = isEditing;
        this.$showConfirm = showConfirm;
        this.$this_function = hapticFeedback;
        this.$spendsViewModel = spendsViewModel;
        this.$dateState = dateState;
        this.$appViewModel = appViewModel;
        this.$onDone = onDone;
        this.$itemsState = itemsState;
        this.$selectedState = selectedState;
        this.$budgetState = budgetState;
    }

    @Override
    public final Object invoke() {
        List items = (List) this.$itemsState.getValue();
        uj.j(items);
        boolean hasItems = !items.isEmpty();
        HapticFeedback hapticFeedback = this.$this_function;
        // A light haptic marks the confirm prompt; the long press below marks a completed save.
        if (hasItems && !this.$isEditing) {
            this.$showConfirm.setValue(Boolean.TRUE);
            hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI());
        } else {
            CalendarSettings settings = (CalendarSettings) this.$selectedState.getValue();
            uj.j(settings);
            SpendsViewModel spendsViewModel = this.$spendsViewModel;
            spendsViewModel.setCurrency(settings);
            BigDecimal bigDecimal = (BigDecimal) this.$budgetState.getValue();
            Object value = this.$dateState.getValue();
            uj.j(value);
            Date date = (Date) value;
            uj.n(bigDecimal, "newBudget");
            // The budget update runs in the view model scope, so it continues after onDone closes
            // the screen.
            XG.I(ViewModelKt.getViewModelScope(spendsViewModel), null, null, new UpdateBudgetLambda(spendsViewModel, bigDecimal, date, null), 3);
            this.$appViewModel.sendEvent(EditBlock.OPEN_WALLET);
            this.$onDone.invoke();
            hapticFeedback.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getLongPress_5zf0vsI());
        }
        return Unit.INSTANCE;
    }
}
