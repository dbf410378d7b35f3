/*
 * Continuation for a suspended setPreference call. On resume it stores the result, flags label and
 * re-enters setPreference with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;

    public int label;
    public final PreferenceMapper owner;

    public SuspendContinuation(PreferenceMapper preferenceMapper, Continuation2 continuation) {
        super(continuation);
        this.owner = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets setPreference recognise this as a resumed continuation and
        // reuse it.
        this.label |= Integer.MIN_VALUE;
        return owner.setPreference(false, this);
    }
}
