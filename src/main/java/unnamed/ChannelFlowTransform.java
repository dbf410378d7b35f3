/*
 * Base for flow operators that transform an upstream Flow through collectCore. When capacity is
 * -3, collection runs collectCore in the caller's coroutine if the combined context allows it;
 * otherwise it goes through ChannelFlow's own collect. emitTo feeds a producer channel by
 * collecting into a ChannelCollector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class ChannelFlowTransform extends ChannelFlow {
    public final Flow upstream;

    public ChannelFlowTransform(int capacity, BufferOverflow onBufferOverflow, CoroutineContext memberContext, Flow upstream) {
        super(memberContext, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int capacity = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (capacity == -3) {
            CoroutineContext context2 = continuation.getContext();
            CoroutineContext newContext;
            // The Boolean folded out of this.context decides how it joins the caller's context:
            // plain plus when false, ContextUtils.mergeContexts when true.
            if (!((Boolean) this.context.fold(Boolean.FALSE, new ThresholdFactory(2))).booleanValue()) {
                newContext = context2.plus(this.context);
            } else {
                newContext = ContextUtils.mergeContexts(context2, this.context, false);
            }
            // If the context matches the caller's, collectCore runs inline with no context switch.
            if (!Intrinsics.areEqual(newContext, context2)) {
                InterceptorKey key = InterceptorKey.INSTANCE;
                // Collection runs undispatched in newContext only when both contexts hold the same
                // InterceptorKey element; a different one falls through to super.collect below.
                if (Intrinsics.areEqual(newContext.get(key), context2.get(key))) {
                    // Collectors other than ChannelCollector and NoOpCollector are wrapped in
                    // FlowTransform3 together with the caller's context.
                    FlowCollector downstream = !(collector instanceof ChannelCollector) && !(collector instanceof NoOpCollector) ? new FlowTransform3(collector, continuation.getContext()) : collector;
                    Object collector2 = ComposeHelper.withContextUndispatched(newContext, downstream, AppUtils.countThreadElements(newContext), new CollectCoreBlock(this, null), continuation);
                    // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other
                    // completion becomes Unit.
                    if (collector2 == coroutineSingletons) {
                        return collector2;
                    }
                    return unit;
                }
            } else {
                Object collect = collectCore(collector, continuation);
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            }
        }
        Object collect2 = super.collect(collector, continuation);
        if (collect2 == coroutineSingletons) {
            return collect2;
        }
        return unit;
    }

    public abstract Object collectCore(FlowCollector fc, Continuation continuation);

    @Override
    public final Object emitTo(ProducerChannel receiver, Continuation continuation) {
        Object collectCore = collectCore(new ChannelCollector(receiver), continuation);
        if (collectCore == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectCore;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
