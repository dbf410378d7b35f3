/*
 * Converts AppConfigModel to and from a structured encoding with two optional, nullable elements,
 * each handled by its own serializer: index 0 is adConfig and index 1 is memberInfo. The static
 * descriptor lists both elements in that order, and deserialize, serialize and childSerializers
 * all rely on those indices.
 */
package unnamed;

public final class AppConfigModelSerializer implements KSerializerBase {
    public static final AppConfigModelSerializer INSTANCE = new AppConfigModelSerializer();
    private static final TypeDescriptor descriptor;

    @Override // unnamed.KSerializerBase
    public final Object deserialize(ValueDecoder decoder) {
        RuntimeHelpers.checkParameterNotNull(decoder, "decoder");
        TypeDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        AdConfig adConfig = null;
        boolean decoding = true;
        // Bit mask of the elements actually read: bit 1 for adConfig and bit 2 for memberInfo.
        // Input holding only memberInfo yields 2, and input holding both yields 3; the mask is
        // passed to the AppConfigModel constructor along with the values.
        int seenElements = 0;
        MemberInfo memberInfo = null;
        while (decoding) {
            // The decoder returns element indices in the order the input holds them and -1 once
            // the structure is finished; any other index throws UnknownElementException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated key is decoded with the
                // earlier value available, and the latest result is kept.
                adConfig = (AdConfig) beginStructure.decodeNullableSerializableElement(descriptor2, 0, AdConfigModelSerializer.INSTANCE, adConfig);
                seenElements |= 1;
            } else if (index == 1) {
                memberInfo = (MemberInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 1, MemberInfoSerializer.INSTANCE, memberInfo);
                seenElements |= 2;
            } else {
                throw new UnknownElementException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new AppConfigModel(seenElements, adConfig, memberInfo);
    }

    @Override // unnamed.KSerializerBase
    public final void serialize(StructureEncoder encoder, Object obj) {
        AppConfigModel value = (AppConfigModel) obj;
        RuntimeHelpers.checkParameterNotNull(encoder, "encoder");
        RuntimeHelpers.checkParameterNotNull(value, "value");
        TypeDescriptor descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null element is skipped unless the encoder asks for defaults to be written, in which
        // case the null is encoded explicitly.
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || value.adConfig != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, AdConfigModelSerializer.INSTANCE, value.adConfig);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || value.memberInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, MemberInfoSerializer.INSTANCE, value.memberInfo);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override // unnamed.KSerializerBase
    public final Serializer[] childSerializers() {
        return new Serializer[]{DateUtils.makeNullable(AdConfigModelSerializer.INSTANCE), DateUtils.makeNullable(MemberInfoSerializer.INSTANCE)};
    }

    @Override // unnamed.KSerializerBase
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.belvinex.shared.data.model.AppConfigModel", INSTANCE, 2);
        pluginDescriptor.addElement("adConfig", true);
        pluginDescriptor.addElement("memberInfo", true);
        descriptor = pluginDescriptor;
    }
}
