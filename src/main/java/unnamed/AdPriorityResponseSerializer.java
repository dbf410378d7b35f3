/*
 * Converts AdPriorityResponseModel to and from any kotlinx.serialization format through one shared
 * instance. Its descriptor lists two optional elements, "adType" at index 0 and "priority" at
 * index 1. deserialize takes elements in whatever order the decoder reports them, marks each one
 * seen in a bit mask, and passes the mask and values to the model constructor. serialize writes a
 * field only when it is non-null or the format asks for defaults. The list element always goes
 * through the model's childSerializers[1], which both directions and childSerializers share.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdPriorityResponseSerializer implements GeneratedSerializer {

    /**
     * Created in the static block before the descriptor, which holds it as its owning serializer.
     */
    public static final AdPriorityResponseSerializer INSTANCE;

    /**
     * Both elements are added with the optional flag set, so input that lacks either key still
     * decodes.
     */
    private static final SerialDescriptor descriptor;

    static {
        AdPriorityResponseSerializer adPriorityResponseSerializer = new AdPriorityResponseSerializer();
        INSTANCE = adPriorityResponseSerializer;
        // The element count 2 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.AdPriorityResponseModel", adPriorityResponseSerializer, 2);
        pluginDescriptor.addElement("adType", true);
        pluginDescriptor.addElement("priority", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializerArr = AdPriorityResponseModel.childSerializers;
        List list = null;
        // Bit mask of the elements read: 1 for adType, 2 for priority; input holding only a
        // priority list yields 2.
        int i2 = 0;
        String str = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, serializerArr[1], list);
                i2 |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes with the values so the constructor can see which elements were present.
        return new AdPriorityResponseModel(i2, str, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = AdPriorityResponseModel.childSerializers;
        // Both entries are made nullable, matching the nullable element reads and writes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializerArr[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdPriorityResponseModel adPriorityResponseModel = (AdPriorityResponseModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adPriorityResponseModel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Null values are skipped unless the format asks for them
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || adPriorityResponseModel.adType != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, adPriorityResponseModel.adType);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || adPriorityResponseModel.priorities != null) {
            // The priorities field is written under the element name "priority".
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AdPriorityResponseModel.childSerializers[1], adPriorityResponseModel.priorities);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
