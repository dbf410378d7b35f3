package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for OrderQueryModel's seven elements. Indices 0 to 6 must match across the
 * descriptor, serialize, deserialize and childSerializers.
 */
public final class OrderQueryModelSerializer implements KSerializerBase {
    public static final OrderQueryModelSerializer INSTANCE = new OrderQueryModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.belvinex.shared.data.model.OrderQueryModel", INSTANCE, 7);
        pluginDescriptor.j("orderSn", false);
        pluginDescriptor.j("transactionSn", false);
        pluginDescriptor.j("isPaySuccess", false);
        pluginDescriptor.j("payTime", false);
        pluginDescriptor.j("price", false);
        pluginDescriptor.j("deviceId", false);
        // memberInfo is the only element marked optional. The other six are required.
        pluginDescriptor.j("memberInfo", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrderQueryModel orderQueryModel = (OrderQueryModel) obj;
        Intrinsics.n(encoder, "encoder");
        Intrinsics.n(orderQueryModel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        Encoder b = encoder.a(serialDescriptor);
        b.u(serialDescriptor, 0, orderQueryModel.orderSn);
        b.u(serialDescriptor, 1, orderQueryModel.transactionSn);
        b.c(serialDescriptor, 2, orderQueryModel.isPaySuccess);
        b.n(serialDescriptor, 3, orderQueryModel.payTime);
        // Price is written as element 4 in two steps: g marks the element, then f writes the
        // double. The two calls must stay adjacent.
        b.g(serialDescriptor, 4);
        b.f(orderQueryModel.price);
        b.u(serialDescriptor, 5, orderQueryModel.deviceId);
        // A null memberInfo is left out unless w reports that default values must be encoded.
        if (b.w(serialDescriptor) || orderQueryModel.memberInfo != null) {
            b.p(serialDescriptor, 6, MemberInfoSerializer.INSTANCE, orderQueryModel.memberInfo);
        }
        b.v(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.n(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.j(serialDescriptor);
        boolean isPaySuccess = false;
        boolean reading = true;
        MemberInfo memberInfo = null;
        // Bitmask of the elements seen, with bit n for element n. For example, orderSn plus price
        // gives 1 | 16 = 17. The mask is passed to the constructor.
        int i = 0;
        String orderSn = null;
        String transactionSn = null;
        String deviceId = null;
        long payTime = 0;
        double price = 0.0d;
        while (reading) {
            int index = b.t(serialDescriptor);
            switch (index) {
                // -1 means no more elements, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    orderSn = b.e(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    transactionSn = b.e(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    isPaySuccess = b.A(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    payTime = b.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    price = b.decodeDoubleElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    deviceId = b.e(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The value already read is passed in as the previous value for element 6.
                    memberInfo = (MemberInfo) b.l(serialDescriptor, 6, MemberInfoSerializer.INSTANCE, memberInfo);
                    i |= 64;
                    break;
                // An index outside 0 to 6 is rejected with SerializationException.
                default:
                    throw new SerializationException(index);
            }
        }
        b.endStructure(serialDescriptor);
        return new OrderQueryModel(i, orderSn, transactionSn, isPaySuccess, payTime, price, deviceId, memberInfo);
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order follows element indices. PriorityItemSerializer covers the three string elements,
        // and only memberInfo is nullable.
        Serializer makeNullable = DateUtils.makeNullable(MemberInfoSerializer.INSTANCE);
        PriorityItemSerializer priorityItemSerializer = PriorityItemSerializer.INSTANCE;
        return new Serializer[]{priorityItemSerializer, priorityItemSerializer, BooleanSerializer.INSTANCE, LongSerializer.a, DoubleSerializer.a, priorityItemSerializer, makeNullable};
    }
}
