/*
 * Resumes the stored connection's suspended onPostFling by calling that method again with this
 * object as its continuation. This class sets only result and label; the other public fields are
 * left for onPostFling to use across suspension.
 */
package unnamed;

import com.bradelin.goledger.base.TopSheetKt$TopSheetLayout$1$connection$1$1;

// Continuation state of the connection's suspending onPostFling call.
public final class FlingContinuation extends Q9 {
	public TopSheetKt$TopSheetLayout$1$connection$1$1 savedConnection;
	public long firstVelocity;
	public long secondVelocity;
	public Object result;
	public int label;
	public final TopSheetKt$TopSheetLayout$1$connection$1$1 connection;

	public FlingContinuation(TopSheetKt$TopSheetLayout$1$connection$1$1 connection, P9 completion) {
		super(completion);
		this.connection = connection;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label marks this object as a resumed continuation, so
		// onPostFling continues from its saved state instead of creating a new one.
		this.label |= 0x80000000;
		return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
	}
}
