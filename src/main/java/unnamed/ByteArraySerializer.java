/*
 * Adapts byte arrays to the generic array serializer in ArraySerializerBase. Decoding wraps an
 * existing array with toBuilder, or starts from emptyValue, and appends each decoded byte through
 * writeElement. Encoding writes the first size bytes one element at a time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance whose per-element serializer is ByteValueSerializer.INSTANCE.
     */
    public static final ByteArraySerializer instance = new ByteArraySerializer(ByteValueSerializer.INSTANCE);

    public ByteArraySerializer(Serializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override // unnamed.ArraySerializerBase
    public final int size(Object arg) {
        byte[] bArr = (byte[]) arg;
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return bArr.length;
    }

    @Override // unnamed.ArraySerializerBase
    public final void writeElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Reads the byte at this index of descriptor, then appends it at the builder's position
        // and advances position by one; the capacity call runs before buffer is read.
        byte decoded = compositeDecoder.decodeByteElement(descriptor, index);
        ByteSink.ensureDefaultCapacity(builder);
        byte[] bArr = builder.buffer;
        int i = builder.position;
        builder.position = i + 1;
        bArr[i] = decoded;
    }

    @Override // unnamed.ArraySerializerBase
    public final Object toBuilder(Object arg) {
        byte[] bArr = (byte[]) arg;
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder takes the given array itself and treats all of it as filled, so with a
        // 4-byte array the next write lands at index 4.
        builder.buffer = bArr;
        builder.position = bArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.ArraySerializerBase
    public final Object emptyValue() {
        return new byte[0];
    }

    @Override // unnamed.ArraySerializerBase
    public final void serialize(Encoder encoder, Object arg, int size) {
        byte[] bArr = (byte[]) arg;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bArr, "content");
        // Each of the first size bytes is written as an element marker for index i followed by the
        // byte; a size larger than the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            byte value = bArr[i];
            ElementDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.encodeElement(descriptor, i);
            encoder.encodeByte(value);
        }
    }
}
