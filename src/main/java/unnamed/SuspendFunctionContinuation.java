package unnamed;

public final class SuspendFunctionContinuation extends Continuation2 {
    public Throwable exception;
    public Object result;
    public int label;

    public SuspendFunctionContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so provideBudget continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return BudgetPreviewWidget.provideBudget(null, null, null, this);
    }
}
