/*
 * kotlinx.serialization serializer for AdPriorityRequestModel, built around one shared descriptor
 * with three elements: a nullable adType string, a nullable platforms list and an int
 * adDisplayScene. deserialize reads elements in whatever order the decoder reports them and
 * records which ones were seen in a bitmask handed to the model constructor. serialize writes them
 * back by index, skipping null optional fields unless the format asks for defaults.
 * childSerializers lists the element serializers in the same index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class AdPriorityRequestSerializer implements GeneratedSerializer {
    public static final AdPriorityRequestSerializer INSTANCE = new AdPriorityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks adType and platforms as optional; adDisplayScene is required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.AdPriorityRequestModel", INSTANCE, 3);
        pluginDescriptor.addElement("adType", true);
        pluginDescriptor.addElement("platforms", true);
        pluginDescriptor.addElement("adDisplayScene", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = AdPriorityRequestModel.SERIALIZERS;
        Object adType = null;
        boolean reading = true;
        int mask = 0;
        int adDisplayScene = 0;
        Object platforms = null;
        while (reading) {
            // -1 means no more elements. Indexes 0, 1 and 2 map to adType, platforms and
            // adDisplayScene, and any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        adDisplayScene = composite.decodeIntElement(desc, 2);
                        // Bits 1, 2 and 4 record adType, platforms and adDisplayScene. For
                        // example, input holding only adDisplayScene 3 yields mask 4 with adType
                        // and platforms null.
                        mask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // The earlier value is passed as previousValue for the decoder to merge with.
                    platforms = composite.decodeNullableSerializableElement(desc, 1, serializers[1], platforms);
                    mask |= 2;
                }
            } else {
                adType = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, adType);
                mask |= 1;
            }
        }
        composite.endStructure(desc);
        return new AdPriorityRequestModel(mask, (String) adType, (List) platforms, adDisplayScene);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdPriorityRequestModel value = (AdPriorityRequestModel) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        SerializerHolder4 companion = AdPriorityRequestModel.Companion;
        // Written when non-null or when the format encodes defaults; otherwise a null adType is
        // omitted.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.adType != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.adType);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.platforms != null) {
            composite.encodeNullableSerializableElement(desc, 1, AdPriorityRequestModel.SERIALIZERS[1], value.platforms);
        }
        // adDisplayScene has no default check and is always written.
        composite.encodeIntElement(desc, 2, value.adDisplayScene);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AdPriorityRequestModel.SERIALIZERS;
        // Order must match element indexes 0 to 2; the first two are wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1]), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
