/*
 * Wraps a NodeFactory so that invoking it calls the wrapped action and returns Unit, dropping
 * whatever the action returns; both variants behave the same.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements NodeFactory {
    public final int variant;
    public final NodeFactory action;

    public DismissAction(NodeFactory nodeFactory, int i) {
        this.variant = i;
        this.action = nodeFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
