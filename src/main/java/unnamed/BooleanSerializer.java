/*
 * Single-instance kotlinx.serialization serializer for Boolean values. It reads and writes through
 * the decoder's and encoder's boolean primitives and describes itself with a BOOLEAN primitive
 * descriptor named kotlin.Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements Serializer {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   /**
    * One descriptor is shared by every use of this serializer.
    */
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeBoolean();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The unboxing runs before the encoder check, so a null value throws NullPointerException at
      // this line.
      boolean booleanValue = (Boolean) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeBoolean(booleanValue);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
