/*
 * Holds the saved state of a suspended ComposeHelper.execute call. invokeSuspend stores the
 * resumed value, flags the label, and re-enters execute with this object as its continuation.
 */
package unnamed;

public final class CoroutineStep extends Continuation2 {
    public BinaryCallback block;
    public Target target;
    public Handle handle;
    public Object result;
    public int label;

    public CoroutineStep(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return ComposeHelper.execute(null, null, this);
    }
}
