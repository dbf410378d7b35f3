/*
 * Runs one of three cancellation actions, chosen by the kind given at construction, when the
 * coroutine machinery invokes it with the cancellation cause, and renders a matching debug label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class CancellationHandler implements CancelHandler {
	public final int kind;
	public final Object target;

	public CancellationHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void invoke(Throwable th) {
		// Kind 0 cancels a scheduled future without interrupting a running task, kind 1 forwards
		// the cause to a user function, and any other kind disposes a handle; a target of the
		// wrong type throws ClassCastException.
		switch(this.kind) {
			case 0:
				((ScheduledFuture)target).cancel(false);
				break;
			case 1:
				((Function1)target).invoke(th);
				break;
			default:
				((DisposableHandle)target).dispose();
		}
	}

	@Override
	public final String toString() {
		switch(this.kind) {
			case 0:
				StringBuilder stringBuilder = new StringBuilder(
					"CancelFutureOnCancel["
				);
				stringBuilder.append(
					((ScheduledFuture) this.target)
				);
				stringBuilder.append(']');
				return stringBuilder.toString();

			// This form shows the function's simple class name and this handler's hex address,
			// such as CancelHandler.UserSupplied[Foo@1a2b]; the other two forms embed the target's
			// own toString.
			case 1:
				StringBuilder stringBuilder2 = new StringBuilder(
					"CancelHandler.UserSupplied["
				);
				stringBuilder2.append(
					((Function1)this.target).getClass()
						.getSimpleName()
				);
				stringBuilder2.append('@');
				stringBuilder2.append(
					DebugStringsKt.getHexAddress(this)
				);
				stringBuilder2.append(']');
				return stringBuilder2.toString();

			default:
				StringBuilder stringBuilder3 = new StringBuilder(
					"DisposeOnCancel["
				);
				stringBuilder3.append(
					((DisposableHandle) this.target)
				);
				stringBuilder3.append(']');
				return stringBuilder3.toString();
		}
	}
}
