/*
 * Saves coroutine state for the suspending onPostFling of the nested scroll connection. When
 * resumed, invokeSuspend stores the result, marks label and calls onPostFling again with this
 * object, so it continues where it suspended.
 */
package unnamed;

import com.bradelin.goledger.util.SwipeableKt$PreUpPostDownNestedScrollConnection$1;

public final class PostFlingContinuation extends Continuation2 {
    public long savedValue;
    public Object result;
    public int label;
    public final SwipeableKt$PreUpPostDownNestedScrollConnection$1 connection;

    public PostFlingContinuation(SwipeableKt$PreUpPostDownNestedScrollConnection$1 connection, Continuation continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells onPostFling it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
