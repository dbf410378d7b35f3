package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Completion handler whose kind says how to react: cancel a future, forward the cause, or dispose
 * a handle.
 */
public final class CancellationHandler implements h6 {
	public final int kind;
	public final Object target;

	public CancellationHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void a(Throwable th) {
		switch(this.kind) {
			case 0:
				((ScheduledFuture)target).cancel(false);
				break;
			case 1:
				((Hg)target).invoke(th);
				break;
			default:
				((Vc)target).dispose();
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

			case 1:
				StringBuilder stringBuilder2 = new StringBuilder(
					"CancelHandler.UserSupplied["
				);
				stringBuilder2.append(
					((Hg)this.target).getClass()
						.getSimpleName()
				);
				stringBuilder2.append('@');
				// Identity suffix distinguishes two handlers of the same lambda class.
				stringBuilder2.append(
					ic.t(this)
				);
				stringBuilder2.append(']');
				return stringBuilder2.toString();

			default:
				StringBuilder stringBuilder3 = new StringBuilder(
					"DisposeOnCancel["
				);
				stringBuilder3.append(
					((Vc) this.target)
				);
				stringBuilder3.append(']');
				return stringBuilder3.toString();
		}
	}
}
