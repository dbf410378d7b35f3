package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for OrderQueryModel's seven elements. Indices 0 to 6 must match across the
 * descriptor, serialize, deserialize and childSerializers.
 */
public final class OrderQueryModelSerializer implements GeneratedSerializer {
    public static final OrderQueryModelSerializer INSTANCE = new OrderQueryModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.OrderQueryModel", INSTANCE, 7);
        pluginDescriptor.addElement("orderSn", false);
        pluginDescriptor.addElement("transactionSn", false);
        pluginDescriptor.addElement("isPaySuccess", false);
        pluginDescriptor.addElement("payTime", false);
        pluginDescriptor.addElement("price", false);
        pluginDescriptor.addElement("deviceId", false);
        // memberInfo is the only element marked optional. The other six are required.
        pluginDescriptor.addElement("memberInfo", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrderQueryModel orderQueryModel = (OrderQueryModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(orderQueryModel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeStringElement(serialDescriptor, 0, orderQueryModel.orderSn);
        b.encodeStringElement(serialDescriptor, 1, orderQueryModel.transactionSn);
        b.encodeBooleanElement(serialDescriptor, 2, orderQueryModel.isPaySuccess);
        b.encodeLongElement(serialDescriptor, 3, orderQueryModel.payTime);
        b.encodeDoubleElement(serialDescriptor, 4, orderQueryModel.price);
        b.encodeStringElement(serialDescriptor, 5, orderQueryModel.deviceId);
        // A null memberInfo is left out unless the format asks for default values to be encoded.
        if (b.shouldEncodeElementDefault(serialDescriptor, 6) || orderQueryModel.memberInfo != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 6, MemberInfoSerializer.INSTANCE, orderQueryModel.memberInfo);
        }
        b.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        boolean isPaySuccess = false;
        boolean reading = true;
        MemberInfoModel memberInfo = null;
        // Bitmask of the elements seen, with bit n for element n. For example, orderSn plus price
        // gives 1 | 16 = 17. The mask is passed to the constructor.
        int i = 0;
        String orderSn = null;
        String transactionSn = null;
        String deviceId = null;
        long payTime = 0;
        double price = 0.0d;
        while (reading) {
            int index = b.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means no more elements, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    orderSn = b.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    transactionSn = b.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    isPaySuccess = b.decodeBooleanElement(serialDescriptor, 2);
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
                    deviceId = b.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The value already read is passed in as the previous value for element 6.
                    memberInfo = (MemberInfoModel) b.decodeNullableSerializableElement(serialDescriptor, 6, MemberInfoSerializer.INSTANCE, memberInfo);
                    i |= 64;
                    break;
                // An index outside 0 to 6 is rejected with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        b.endStructure(serialDescriptor);
        return new OrderQueryModel(i, orderSn, transactionSn, isPaySuccess, payTime, price, deviceId, memberInfo);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows element indices. StringSerializer covers the three string elements, and
        // only memberInfo is nullable.
        KSerializer makeNullable = BuiltinSerializersKt.getNullable(MemberInfoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, makeNullable};
    }
}
