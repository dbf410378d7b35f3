package unnamed;

public final class EmitSuspendContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public EmitSuspendContinuation(PreferenceFlowMapper preferenceFlowMapper, ContinuationRef continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
