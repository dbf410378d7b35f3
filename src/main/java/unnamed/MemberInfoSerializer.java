package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for MemberInfoModel. Field indexes 0 to 4 follow the order in which the elements are
 * added below.
 */
public final class MemberInfoSerializer implements GeneratedSerializer {

    public static final MemberInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        MemberInfoSerializer memberInfoSerializer = new MemberInfoSerializer();
        INSTANCE = memberInfoSerializer;
        // Reordering these elements changes the indexes that deserialize and serialize rely on.
        // All five are marked optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.MemberInfoModel", memberInfoSerializer, 5);
        pluginDescriptor.addElement("isMember", true);
        pluginDescriptor.addElement("expireTime", true);
        pluginDescriptor.addElement("isPermanentMember", true);
        pluginDescriptor.addElement("playTime", true);
        pluginDescriptor.addElement("isEnablePay", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Fields absent from the input keep these defaults: false for flags, 0 for times.
        long j2 = 0;
        long j3 = 0;
        int i2 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = true;
        while (z4) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                z4 = false;
            } else if (decodeElementIndex == 0) {
                z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                // i2 records which fields were read, bit n for index n. For example, isMember and
                // playTime give 1 | 8 = 9.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                j3 = beginStructure.decodeLongElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                j2 = beginStructure.decodeLongElement(serialDescriptor, 3);
                i2 |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    // Any index outside 0 to 4 fails the decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z3 = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                i2 |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order differs from the local names: j3 holds expireTime (index 1) and j2
        // holds playTime (index 3).
        return new MemberInfoModel(i2, z, j3, z2, j2, z3);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the descriptor: boolean, long, boolean, long, boolean.
        return new KSerializer[]{booleanSerializer, longSerializer, booleanSerializer, longSerializer, booleanSerializer};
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
        MemberInfoModel memberInfoModel = (MemberInfoModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(memberInfoModel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Default values are skipped unless the format asks for them
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || memberInfoModel.isMember) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, memberInfoModel.isMember);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || memberInfoModel.expireTime != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, memberInfoModel.expireTime);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || memberInfoModel.isPermanentMember) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, memberInfoModel.isPermanentMember);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || memberInfoModel.playTime != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 3, memberInfoModel.playTime);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || memberInfoModel.isEnablePay) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, memberInfoModel.isEnablePay);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
