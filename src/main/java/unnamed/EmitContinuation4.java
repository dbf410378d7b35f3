/*
 * Continuation for a suspended PreferenceFlowMapper.emit call: when resumed it stores the result
 * and sets the label's sign bit, which the Kotlin coroutine convention uses to mark a resumption.
 * It then re-enters emit with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final PreferenceFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation4(PreferenceFlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
