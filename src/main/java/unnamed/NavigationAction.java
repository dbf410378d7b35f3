/*
 * Turns a numeric kind into one action on the app view model, returning Unit so it can serve as a
 * no-argument callback. Most kinds navigate to a named path. Some send an edit event, and kind 1
 * does both. Any kind above 9, or any negative one, falls to the default and opens the currency
 * editor.
 */
package unnamed;

import kotlin.Unit;
import com.bradelin.goledger.data.AppViewModel;

public final class NavigationAction implements NodeFactory {
    /**
     * Values 0 through 9 have their own cases; any other value takes the default branch.
     */
    public final int kind;
    public final AppViewModel viewModel;

    public NavigationAction(AppViewModel appViewModel, int i) {
        this.kind = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.navigate(new PathState("wallet"));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.navigate(new PathState("wallet"));
                // Navigation to the wallet happens before the swipe-edit event is sent.
                this.viewModel.sendEvent(EditBlock.SWIPE_EDIT_SPENT);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigate(new PathState("debugMenu"));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.navigate(new PathState("settings"));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.navigate(new PathState("wallet"));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 8 only send an event and do not navigate.
                this.viewModel.sendEvent(EditBlock.OPEN_WALLET);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.navigate(new PathState("viewerHistory"));
                return Unit.INSTANCE;
            case 7:
                this.viewModel.navigate(new PathState("settings.changeTheme"));
                return Unit.INSTANCE;
            case 8:
                this.viewModel.sendEvent(EditBlock.OPEN_HISTORY);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.navigate(new PathState("defaultRecalcBudgetChooser"));
                return Unit.INSTANCE;
            default:
                this.viewModel.navigate(new PathState("currencyEditor"));
                return Unit.INSTANCE;
        }
    }
}
