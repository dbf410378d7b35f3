/*
 * No-argument action that reads a Compose State and acts on an AppViewModel, with one of three
 * behaviors chosen by kind. Kind 0 marks each balloon id in a map as shown, kind 1 launches a
 * coroutine with the negated boolean state, and any other kind shows a budget description chosen
 * by the current BudgetMode. Each path reads the state when invoked, not when constructed.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Map;
import java.util.Set;

public final class ViewModelAction implements NodeFactory {

	public final int kind;
	public final State state;
	public final AppViewModel viewModel;

	/**
	 * This constructor always selects kind 0; the three-argument one takes the kind from the
	 * caller.
	 */
	public ViewModelAction(State state, AppViewModel viewModel) {
		this.kind = 0;
		this.state = state;
		this.viewModel = viewModel;
	}

	public ViewModelAction(AppViewModel viewModel, State state, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				Map balloons = (Map)this.state
					.getValue();
				Intrinsics.checkNotNullExpressionValue(
					balloons,
					"access$BalloonProvider$lambda$0(...)"
				);

				// Only the keys are used, each converted to int and passed to markShown in the
				// map's iteration order; values are ignored, and an empty map does nothing.
				for(Map.Entry entry: (Set<Map.Entry>)balloons.entrySet()) {
					this.viewModel.balloonController.markShown(
						((Number)entry.getKey())
							.intValue()
					);
				}

				return Unit.INSTANCE;
			case 1:
				// The state must hold a non-null Boolean; the negated value, such as false when
				// the state is true, is fixed before launch, so later state changes don't reach
				// this coroutine, which runs in the view model's scope and is not kept.
				boolean invertedValue = !(Boolean)this.state.getValue();
				AppViewModel viewModel = this.viewModel;
				BuildersKt.launch(
					ViewModelKt.getViewModelScope(viewModel),
					EmptyCoroutineContext.INSTANCE,
					CoroutineStart.DEFAULT,
					new ViewModelSuspendAction(
						viewModel,
						invertedValue,
						null
					)
				);
				return Unit.INSTANCE;

			// Kind 2 and any other kind not 0 or 1 take this branch.
			default:
				BudgetMode value = (BudgetMode)this.state
					.getValue();
				BudgetMode budgetEnd = BudgetMode.END_PERIOD;
				AppViewModel viewModel2 = this.viewModel;
				// Any state other than END_PERIOD shows the new-day description.
				if(value == budgetEnd) {
					viewModel2.showDescription(new PathState("budgetIsOverDescription"));
				} else {
					viewModel2.showDescription(new PathState("newDayBudgetDescription"));
				}

				return Unit.INSTANCE;
		}
	}

}
