/*
 * Callback that sends one navigation event to the app view model, chosen by classId, and then runs
 * onDone. Values 0, 1 and 2 select recalculateDailyBudget, finishPeriod and onBoarding. Every
 * other value selects settings.tryWidget. It returns Unit after onDone completes.
 */
package unnamed;

import kotlin.Unit;

import com.bradelin.goledger.data.AppViewModel;

public final class EventInvoker implements NodeFactory {
    // Selects which event is sent before onDone runs
    public final int classId;
    public final AppViewModel viewModel;
    public final NodeFactory onDone;

    public EventInvoker(AppViewModel appViewModel, NodeFactory onDone, int classId) {
        this.classId = classId;
        this.viewModel = appViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.navigate(new PathState("recalculateDailyBudget"));
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.navigate(new PathState("finishPeriod"));
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigate(new PathState("onBoarding"));
                this.onDone.invoke();
                return Unit.INSTANCE;
            // Any classId outside 0–2, such as 3 or -1, ends up here.
            default:
                this.viewModel.navigate(new PathState("settings.tryWidget"));
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
