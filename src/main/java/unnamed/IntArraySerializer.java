/*
 * Serializes int arrays one element at a time, using IntSerializer as the element serializer.
 * While decoding, an IntArrayBuilder acts as a growable buffer. The overridden hooks cover both
 * directions: empty and toBuilder start a builder, readElement appends one decoded int, and
 * getSize and writeContent drive encoding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntArraySerializer extends ArraySerializerBase {
   public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

   public IntArraySerializer(Serializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final Object empty() {
      return new int[0];
   }

   @Override
   public final int getSize(Object array) {
      int[] values = (int[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      return values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      IntArrayBuilder arrayBuilder = (IntArrayBuilder) builder;
      Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
      int value = decoder.decodeIntElement(this.descriptor, index);
      // Capacity is checked before every write, so position never runs past the end of the buffer.
      ArrayBuilders.ensureCapacity(arrayBuilder);
      // The post-increment keeps position equal to the count of stored values, e.g. after three
      // reads position is 3.
      arrayBuilder.buffer[arrayBuilder.position++] = value;
   }

   @Override
   public final void writeContent(Encoder encoder, Object content, int size) {
      int[] values = (int[]) content;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(values, "content");
      // Only the first size values are written, each tagged with its own index.
      for (int i = 0; i < size; i++) {
         encoder.encodeIntElement(i, values[i], this.descriptor);
      }
   }

   @Override
   public final Object toBuilder(Object array) {
      int[] values = (int[]) array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      IntArrayBuilder builder = new IntArrayBuilder();
      // The given array becomes the builder's buffer directly, and position is set to its length,
      // so newly decoded values are appended after the existing ones.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }
}
