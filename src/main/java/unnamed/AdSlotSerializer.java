/*
 * Converts BannerAdModel to and from kotlinx.serialization's element form through the
 * GeneratedSerializer interface. A static block builds the descriptor once with five elements, and
 * only size lacks a default. deserialize reads elements in input order, records each in a bit
 * mask, and passes the mask with the values to BannerAdModel's constructor. serialize writes in
 * index order: size always, and the others only when the format asks for defaults or the value
 * differs from its absent one.
 */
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes one banner entry of the ad config (BannerAdModel). Element indices follow the
 * bits of BannerAdModel's seenFields: isEnable 0, csjAdId 1, gdtAdId 2, size 3 (required),
 * carouselInterval 4.
 */
public final class AdSlotSerializer implements GeneratedSerializer, Serializer {
    /**
     * Declared before the static block, which runs after it, so the descriptor is built with a
     * non-null INSTANCE.
     */
    public static final AdSlotSerializer INSTANCE = new AdSlotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the addElement calls below; the boolean marks whether an element
        // has a default.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.BannerAdModel", INSTANCE, 5);
        pluginDescriptor.addElement("isEnable", true);
        pluginDescriptor.addElement("csjAdId", true);
        pluginDescriptor.addElement("gdtAdId", true);
        pluginDescriptor.addElement("size", false);
        pluginDescriptor.addElement("carouselInterval", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean isEnable = false;
        String csjAdId = null;
        String gdtAdId = null;
        String size = null;
        // Unread fields keep these values; when bit 3 is clear, size stays null.
        int carouselInterval = 0;
        int seenFields = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    isEnable = input.decodeBooleanElement(descriptor, 0);
                    break;
                case 1:
                    // Accepts an explicit null as well as a string, unlike size below.
                    csjAdId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, csjAdId);
                    break;
                case 2:
                    gdtAdId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, gdtAdId);
                    break;
                case 3:
                    size = input.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    carouselInterval = input.decodeIntElement(descriptor, 4);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // Example: input with only isEnable and size gives 1 + 8 = 9. An unknown index has
            // already thrown above, so the shift stays within bits 0 to 4.
            seenFields |= 1 << index;
        }
        // Closes the structure once DECODE_DONE is seen, before the model is built.
        input.endStructure(descriptor);
        // The argument order differs from the element order: both ids, then isEnable, the mask,
        // size and the interval.
        return new BannerAdModel(csjAdId, gdtAdId, isEnable, seenFields, size, carouselInterval);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BannerAdModel banner = (BannerAdModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A value equal to the one BannerAdModel gives an absent field is left out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || banner.isEnable) {
            output.encodeBooleanElement(descriptor, 0, banner.isEnable);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || banner.csjAdId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, banner.csjAdId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || banner.gdtAdId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, banner.gdtAdId);
        }
        output.encodeStringElement(descriptor, 3, banner.size);
        // An interval of 15000 counts as absent: with defaults off it is skipped, while 10000
        // would be written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || banner.carouselInterval != 15000) {
            output.encodeIntElement(descriptor, 4, banner.carouselInterval);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 4; both ids take the nullable wrapper because
        // they may be null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
