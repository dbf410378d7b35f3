package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.bradelin.goledger.base.BottomSheetWrapperKt$BottomSheetWrapper$lambda$5$lambda$4$$inlined$onDispose$1;

import java.util.Date;

/**
 * Kind 0 is the sheet's DisposableEffect body; kind 1 handles a picked finish date. Argument order
 * of the constructor selects the kind.
 */
public final class DisposeEffectAction implements Hg {
	public final int kind;
	public final SheetState2 model;
	public final ha scope;

	public DisposeEffectAction(ha scope, SheetState2 model) {
		this.kind = 1;
		this.scope = scope;
		this.model = model;
	}

	public DisposeEffectAction(SheetState2 model, ha scope) {
		this.kind = 0;
		this.model = model;
		this.scope = scope;
	}

	@Override
	public final Object invoke(Object params) {
		switch(this.kind) {
			case 0:
				uj.n(
					(DisposableEffectScope) params,
					"$this$DisposableEffect"
				);
				SheetState2 model = this.model;
				// The observe job starts only if the sheet is visible when the effect enters
				// composition.
				if((Boolean)model.isVisible.getValue()) {
					ObserveSuspendAction block = new ObserveSuspendAction(model, null);
					XG.I(
						this.scope,
						null,
						null,
						block,
						3
					);
				}
				// A disposal handle must be returned from the effect, visible or not.
				return new BottomSheetWrapperKt$BottomSheetWrapper$lambda$5$lambda$4$$inlined$onDispose$1();
			default:
				Date date = (Date) params;
				uj.n(date, "it");
				XG.I(
					this.scope,
					null,
					null,
					new FinishDateSuspendAction(
						this.model,
						date,
						null
					),
					3
				);
				return lD.a;
		}
	}
}
