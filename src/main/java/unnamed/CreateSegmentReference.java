/*
 * Exposes createSegment as a two-argument function object, so it can be passed wherever a segment
 * factory is expected. invoke takes an id and the previous segment and builds a new
 * ChannelSegment. The new segment is linked back to the previous one, shares its channel and
 * starts with a count of 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentReference extends LocalFunctionReference implements Function2 {
    /**
     * Arity 2 matches the two arguments invoke accepts.
     */
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, ChannelSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        ChannelSegment channelSegment = (ChannelSegment) previous;
        ChannelSegment nullSegment = ChannelSegmentKt.NULL_SEGMENT;
        Channel channel = channelSegment.channel;
        // A previous segment without a channel makes checkNotNull throw instead of creating an
        // orphan segment.
        Intrinsics.checkNotNull(channel);
        return new ChannelSegment(longValue, channelSegment, channel, 0);
    }
}
