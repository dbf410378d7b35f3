/*
 * Builds the request flow from the target in TargetHolder, read again on each call. Variant 0
 * wraps it in PrimaryFlowBlock and any other variant in SecondaryFlowBlock.
 */
package unnamed;

public final class SwitchedFlowFunction extends FlowRequestExecutor {
    public final int variant;
    public final TargetHolder this$0;

    public SwitchedFlowFunction(TargetHolder targetHolder, RequestContext requestContext, int i) {
        super(requestContext);
        this.variant = i;
        this.this$0 = targetHolder;
    }

    @Override // unnamed.FlowRequestExecutor
    public final OrderFlow buildRequest(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to lD but not otherwise used, so a non-lD argument throws
                // ClassCastException.
                lD unit = (lD) obj;
                xu helper = (xu) this.this$0.target;
                return xu.toFlow(new PrimaryFlowBlock(helper, null));
            default:
                lD unit2 = (lD) obj;
                xu helper2 = (xu) this.this$0.target;
                return xu.toFlow(new SecondaryFlowBlock(helper2, null));
        }
    }
}
