/*
 * Continuation state for the suspending ViewModelTasks.run. On resumption it stores the result,
 * sets the sign bit of label and calls run again with itself.
 */
package unnamed;

public final class ViewModelContinuation extends Continuation2 {
    public int label;
    public Object result;

    public ViewModelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return ViewModelTasks.run(null, this);
    }
}
