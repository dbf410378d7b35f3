/*
 * Serializer for UnsignedLongArray values, handling each element as a raw long through the
 * descriptor's inline element encoder and decoder. Decoding goes through a LongValuesBuilder:
 * toBuilder wraps an existing array, readElement appends one decoded value, and empty starts from
 * a zero-length array. Writing walks the first i elements of storage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongArraySerializer extends CollectionArraySerializer {

    public static final LongArraySerializer INSTANCE = new LongArraySerializer(UnsignedLongSerializer.INSTANCE);

    public LongArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] storage = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder dataInput, int i, Object obj) {
        LongValuesBuilder builder = (LongValuesBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long k = dataInput.decodeInlineElement(this.descriptor, i).decodeLong();
        // Growth is requested before the write at index size, which then bumps size by one.
        ArrayBuilder.ensureExtraCapacity(builder);
        long[] values = builder.values;
        int index = builder.size;
        builder.size = index + 1;
        values[index] = k;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] toBuilder = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(toBuilder, "$this$toBuilder");
        LongValuesBuilder builder = new LongValuesBuilder();
        // The builder takes the storage array itself as its backing store, then asks for at least
        // 10 slots.
        builder.values = toBuilder;
        builder.size = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        long[] values = new long[0];
        return new UnsignedLongArray(values);
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        long[] content = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The caller supplies the element count i, and it bounds the loop instead of
        // storage.length.
        for (int index = 0; index < i; index++) {
            long l = content[index];
            encoder.encodeInlineElement(this.descriptor, index).encodeLong(l);
        }
    }
}
