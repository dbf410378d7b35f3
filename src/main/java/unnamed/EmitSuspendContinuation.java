/*
 * Continuation for PreferenceFlowMapper's suspending emit. It keeps the resumed result and hands
 * itself back to emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public EmitSuspendContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets emit tell that it is being resumed with this continuation
        // rather than called fresh, as Kotlin coroutine state machines do.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
