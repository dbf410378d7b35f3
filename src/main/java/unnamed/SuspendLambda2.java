/*
 * Base for suspend lambdas with a fixed arity. With no completion, toString renders the lambda
 * through LambdaRenderer instead of the default text.
 */
package unnamed;

public abstract class SuspendLambda2 extends ResumableBase implements ArityFunction {
    private final int arity;

    public SuspendLambda2(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        if (this.getCompletion() == null) {
            String rendered = LambdaRenderer.render(this);
            return rendered;
        } else {
            return super.toString();
        }
    }
}
