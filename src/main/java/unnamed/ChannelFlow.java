/*
 * Base for flows whose values are produced into a channel by a coroutine. It keeps the coroutine
 * context, buffer capacity and overflow policy, and subclasses supply produceImpl to emit values
 * and withParams to copy themselves with new settings. fuse merges settings requested by later
 * buffer or context operators into one instance instead of stacking them. collect runs a
 * CollectBlock unconfined, and produceIn starts a producer coroutine on a scope and hands back its
 * channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
    public final int capacity;
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    /**
     * The requested context is added under this.context, so this flow's own context elements win
     * where keys clash.
     */
    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        BufferOverflow bufferOverflow2;
        CoroutineContext coroutineContext2 = this.context;
        CoroutineContext plus = coroutineContext.plus(coroutineContext2);
        BufferOverflow bufferOverflow3 = BufferOverflow.SUSPEND;
        int i2 = this.capacity;
        BufferOverflow bufferOverflow4 = this.onBufferOverflow;
        // Only a SUSPEND request merges capacities and keeps this flow's own policy; any other
        // policy is taken as given, together with the requested capacity.
        if (bufferOverflow == bufferOverflow3) {
            // A capacity of -3 on either side yields to the other value; if this flow's own
            // capacity is -2 the requested value stays, and if the requested one is -2 this flow's
            // capacity wins; otherwise the two add, e.g. 64 and 16 give 80.
            if (i2 != -3) {
                if (i != -3) {
                    if (i2 != -2) {
                        if (i != -2) {
                            i += i2;
                            // A sum past Integer.MAX_VALUE wraps negative and is clamped, so
                            // MAX_VALUE plus 1 stays MAX_VALUE.
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = i2;
                        }
                    }
                } else {
                    i = i2;
                }
            }
            bufferOverflow2 = bufferOverflow4;
        } else {
            bufferOverflow2 = bufferOverflow;
        }
        // Returns this when context, capacity and policy all match, so fusing with no real change
        // creates no copy.
        return (Intrinsics.areEqual(plus, coroutineContext2) && i == i2 && bufferOverflow2 == bufferOverflow4) ? this : withParams(plus, i, bufferOverflow2);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A suspension passes back the COROUTINE_SUSPENDED marker; any other result is replaced by
        // Unit.
        Object runUnconfined = ObjectUtils.runUnconfined(new CollectBlock(flowCollector, this, null), continuation);
        return runUnconfined == CoroutineSingletons.COROUTINE_SUSPENDED ? runUnconfined : Unit.INSTANCE;
    }

    public abstract Object produceImpl(ProducerScope producerScope, Continuation continuation);

    public Flow getProducer() {
        return null;
    }

    /**
     * A null name is left out of toString.
     */
    public String getDebugName() {
        return null;
    }

    public abstract ChannelFlow withParams(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public ReceiveChannel produceIn(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // A capacity of -3 is not handed to the channel; it becomes -2 when the channel is
        // actually created.
        if (i == -3) {
            i = -2;
        }
        // ATOMIC start schedules the producer so it cannot be cancelled before it begins running,
        // which gives produceImpl a chance to start even on a cancelled scope.
        CoroutineStart coroutineStart = CoroutineStart.ATOMIC;
        ProduceBlock produceBlock = new ProduceBlock(this, null);
        Channel Channel = AppHelpers.Channel(i, 4, this.onBufferOverflow);
        // The producer runs in the scope's context combined with this flow's own context.
        CoroutineContext newCoroutineContext = BuildersKt.newCoroutineContext(coroutineScope, this.context);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newCoroutineContext, Channel);
        producerCoroutine.start(coroutineStart, producerCoroutine, produceBlock);
        // The ProducerCoroutine is itself the channel the caller receives from.
        return producerCoroutine;
    }

    @Override
    public String toString() {
        // Only non-default settings are listed: the context unless it is
        // CompositionDispatchers.INSTANCE, the capacity unless -3, and the overflow unless
        // SUSPEND; e.g. capacity 64 with the other defaults lists just capacity=64 inside the
        // brackets.
        ArrayList arrayList = new ArrayList(4);
        String debugName = getDebugName();
        if (debugName != null) {
            arrayList.add(debugName);
        }
        CompositionDispatchers compositionDispatchers = CompositionDispatchers.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != compositionDispatchers) {
            arrayList.add("context=".concat(String.valueOf(coroutineContext)));
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=".concat(String.valueOf(i)));
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=".concat(String.valueOf(bufferOverflow2)));
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        return MapUtils2.appendTo(']', CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62), sb);
    }
}
