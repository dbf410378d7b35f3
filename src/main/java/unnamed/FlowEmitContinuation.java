package unnamed;

public final class FlowEmitContinuation extends Continuation2 {
    public final PreferenceFlowMapper collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(PreferenceFlowMapper collector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so emit continues its state
        // machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
