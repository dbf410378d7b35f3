/*
 * Handles the save tap on a budget form. When items exist and the form is not in edit mode, it
 * only raises a confirmation flag with a text-handle haptic. Otherwise it passes the selected
 * settings to setCurrency and launches the budget update in the view model's scope. It then sends
 * OPEN_WALLET, calls onDone and plays a long-press haptic. All inputs are read from Compose state
 * when invoke runs, so the values used are those current at tap time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
        // The items list must be non-null; a null value throws here before any state changes.
        Intrinsics.checkNotNull(items);
        boolean hasItems = !items.isEmpty();
        HapticFeedback hapticFeedback = this.$this_function;
        // Example: three items with isEditing false shows the confirmation. The same three items
        // with isEditing true saves directly, and so does an empty list in either mode.
        if (hasItems && !this.$isEditing) {
            this.$showConfirm.setValue(Boolean.TRUE);
            WalletJava.performTextHandleMove(hapticFeedback);
        } else {
            // The selected settings and the date are both required; if either is null, the code
            // throws before the budget update starts.
            CalendarSettings settings = (CalendarSettings) this.$selectedState.getValue();
            Intrinsics.checkNotNull(settings);
            SpendsViewModel spendsViewModel = this.$spendsViewModel;
            spendsViewModel.setCurrency(settings);
            BigDecimal bigDecimal = (BigDecimal) this.$budgetState.getValue();
            Object value = this.$dateState.getValue();
            Intrinsics.checkNotNull(value);
            Date date = (Date) value;
            Intrinsics.checkNotNullParameter(bigDecimal, "newBudget");
            // The update runs on the view model scope, so it outlives this composable. The event,
            // onDone and haptic below run immediately without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(spendsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBudgetLambda(spendsViewModel, bigDecimal, date, null));
            this.$appViewModel.sendEvent(EditBlock.OPEN_WALLET);
            this.$onDone.invoke();
            WalletJava.performLongPress(hapticFeedback);
        }
        return Unit.INSTANCE;
    }
}
