/*
 * Handles the three ways a currency can be chosen, picked by the kind given at construction. Kind
 * 0 takes a Currency from the list and stores its code; kind 1 takes a custom string; any other
 * kind takes a Boolean and clears the currency. Each path writes a new CalendarSettings into the
 * shared state, passes that state's value to the view model and then calls the done action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import com.bradelin.goledger.data.SpendsViewModel;

import java.util.Currency;

public final class CurrencyPickHandler implements Callback {
    public final int kind;
    public final MutableState $selectedState;
    public final NoArgAction $onDone;
    public final SpendsViewModel $viewModel;

    public CurrencyPickHandler(SpendsViewModel spendsViewModel, NoArgAction noArgAction, MutableState mutableState, int kind) {
        this.kind = kind;
        this.$viewModel = spendsViewModel;
        this.$onDone = noArgAction;
        this.$selectedState = mutableState;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Currency currency = (Currency) obj;
                Intrinsics.checkNotNullParameter(currency, "it");
                this.$selectedState.setValue(new CalendarSettings(currency.getCurrencyCode(), TextSelectionMode.FROM_LIST));
                // The view model receives the value just put into the state, so the screen and the
                // stored setting stay equal.
                this.$viewModel.setCurrency((CalendarSettings) this.$selectedState.getValue());
                this.$onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.$selectedState.setValue(new CalendarSettings(str, TextSelectionMode.CUSTOM));
                this.$viewModel.setCurrency((CalendarSettings) this.$selectedState.getValue());
                this.$onDone.invoke();
                return Unit.INSTANCE;
            // Only the Boolean's nullness is checked, through getClass. Its value does not change
            // the outcome, which is always a null code with mode NONE.
            default:
                ((Boolean) obj).getClass();
                this.$selectedState.setValue(new CalendarSettings(null, TextSelectionMode.NONE));
                this.$viewModel.setCurrency((CalendarSettings) this.$selectedState.getValue());
                this.$onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
