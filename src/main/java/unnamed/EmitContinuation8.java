/*
 * Resumption frame for a suspended PreferenceFlowMapper.emit call: on resume it stores the result,
 * sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper flowLocal;

    public EmitContinuation8(PreferenceFlowMapper flowLocal, Continuation completioner) {
        super(completioner);
        this.flowLocal = flowLocal;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return flowLocal.emit(null, this);
    }
}
