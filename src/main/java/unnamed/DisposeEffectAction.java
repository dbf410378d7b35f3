/*
 * One-argument callback whose behavior depends on the constructor's argument order. Model-first
 * (kind 0) serves as a DisposableEffect body: it checks that the receiver scope is non-null,
 * launches ObserveSuspendAction only while the model's visibleState is true, and returns a
 * disposal handle. Scope-first (kind 1) takes a non-null Date and launches FinishDateSuspendAction
 * for the model. Both launch on the stored scope with an empty extra context and default start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.DisposableEffectScope;

import com.bradelin.goledger.base.BottomSheetWrapperKt$BottomSheetWrapper$lambda$5$lambda$4$$inlined$onDispose$1;

import java.util.Date;

public final class DisposeEffectAction implements Function1 {
	public final int kind;
	public final SheetState2 model;
	public final CoroutineScope scope;

	public DisposeEffectAction(CoroutineScope scope, SheetState2 model) {
		this.kind = 1;
		this.scope = scope;
		this.model = model;
	}

	public DisposeEffectAction(SheetState2 model, CoroutineScope scope) {
		this.kind = 0;
		this.model = model;
		this.scope = scope;
	}

	@Override
	public final Object invoke(Object params) {
		switch(this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(
					(DisposableEffectScope) params,
					"$this$DisposableEffect"
				);
				SheetState2 model = this.model;
				// visibleState must hold a Boolean; when it is false nothing is launched, but a
				// disposal handle is still returned, as DisposableEffect requires.
				if((Boolean)model.visibleState.getValue()) {
					ObserveSuspendAction block = new ObserveSuspendAction(model, null);
					BuildersKt.launch(
						this.scope,
						EmptyCoroutineContext.INSTANCE,
						CoroutineStart.DEFAULT,
						block
					);
				}
				return new BottomSheetWrapperKt$BottomSheetWrapper$lambda$5$lambda$4$$inlined$onDispose$1();
			default:
				Date date = (Date) params;
				// A null date throws here, before any coroutine starts; the launched job is not
				// kept, so this callback cannot cancel it.
				Intrinsics.checkNotNullParameter(date, "it");
				BuildersKt.launch(
					this.scope,
					EmptyCoroutineContext.INSTANCE,
					CoroutineStart.DEFAULT,
					new FinishDateSuspendAction(
						this.model,
						date,
						null
					)
				);
				return Unit.INSTANCE;
		}
	}
}
