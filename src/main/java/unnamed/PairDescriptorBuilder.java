/*
 * Fills a descriptor builder with two elements whose descriptors come from the two given
 * serializers. Kind 0 names them key and value, and any other kind names them first and second.
 * The elements are added in that order, so the first serializer always describes element 0 and the
 * second describes element 1.
 */
package unnamed;

public final class PairDescriptorBuilder implements Callback {
    public final int kind;
    public final Serializer first;
    public final Serializer second;

    /**
     * The kind is the last argument, after both serializers.
     */
    public PairDescriptorBuilder(Serializer serializer, Serializer serializer2, int i) {
        this.kind = i;
        this.first = serializer;
        this.second = serializer2;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        Serializer serializer = this.first;
        Serializer serializer2 = this.second;
        switch (i) {
            case 0:
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                RuntimeHelpers.checkParameterNotNull(buildSerialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(buildSerialDescriptor, "key", serializer.getDescriptor());
                DescriptorBuilder.addElement(buildSerialDescriptor, "value", serializer2.getDescriptor());
                // Returns Unit; the builder is changed in place.
                return UnitResult.INSTANCE;
            default:
                DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) obj;
                RuntimeHelpers.checkParameterNotNull(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                DescriptorBuilder.addElement(buildClassSerialDescriptor, "first", serializer.getDescriptor());
                DescriptorBuilder.addElement(buildClassSerialDescriptor, "second", serializer2.getDescriptor());
                return UnitResult.INSTANCE;
        }
    }
}
