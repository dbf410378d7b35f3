/*
 * Converts AdEcpmModel to and from any kotlinx.serialization format as a structure of seven
 * elements: six nullable strings and one int, reqBiddingType, at index 3. A single shared instance
 * owns the descriptor. deserialize reads whatever elements the decoder reports, in any order, and
 * records each index it sees in a bit mask. serialize always writes all seven in index order, and
 * childSerializers lists the element serializers in that same order.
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

import kotlin.jvm.internal.Intrinsics;

public final class AdEcpmModelSerializer implements GeneratedSerializer {
   /**
    * Created first in the static block because the descriptor is built with a reference to it.
    */
   public static final AdEcpmModelSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AdEcpmModelSerializer instance = new AdEcpmModelSerializer();
      INSTANCE = instance;
      // The element order here fixes the indices used by deserialize, serialize and
      // childSerializers, so adding or reordering an element means changing all three. The second
      // argument, false, marks every element as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.AdEcpmModel", instance, 7);
      generated.addElement("sdkName", false);
      generated.addElement("slotId", false);
      generated.addElement("ecpm", false);
      generated.addElement("reqBiddingType", false);
      generated.addElement("requestId", false);
      generated.addElement("ritType", false);
      generated.addElement("adRequestId", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String sdkName = null;
      String slotId = null;
      String ecpm = null;
      // Stays 0 when the input has no reqBiddingType; strings that are absent stay null.
      int reqBiddingType = 0;
      // Bit n is set when element n is read. For example, input holding only sdkName and ecpm
      // gives 1 | 4 = 5. The mask goes to the model constructor as its first argument.
      int seenFields = 0;
      String requestId = null;
      String ritType = null;
      String adRequestId = null;
      boolean reading = true;

      while(reading) {
         // A result of -1 means the decoder has no more elements and ends the loop; otherwise each
         // element is taken in whatever order the format supplies it.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The value read so far is passed as the previous one, and a repeated key overwrites
            // it.
            sdkName = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sdkName);
            seenFields |= 1;
            break;
         case 1:
            slotId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, slotId);
            seenFields |= 2;
            break;
         case 2:
            ecpm = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ecpm);
            seenFields |= 4;
            break;
         case 3:
            reqBiddingType = composite.decodeIntElement(descriptor, 3);
            seenFields |= 8;
            break;
         case 4:
            requestId = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, requestId);
            seenFields |= 16;
            break;
         case 5:
            ritType = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ritType);
            seenFields |= 32;
            break;
         case 6:
            adRequestId = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, adRequestId);
            seenFields |= 64;
            break;
         default:
            // Any index beyond 6 stops decoding with UnknownFieldException rather than being
            // ignored.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed after the loop and before the model is built.
      composite.endStructure(descriptor);
      return new AdEcpmModel(seenFields, sdkName, slotId, ecpm, reqBiddingType, requestId, ritType, adRequestId);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdEcpmModel model = (AdEcpmModel)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(model, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      String sdkName = model.sdkName;
      // Null values are handed to the encoder as well; whether they appear in the output is up to
      // the format.
      composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, sdkName);
      String slotId = model.slotId;
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, slotId);
      String ecpm = model.ecpm;
      composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, ecpm);
      int reqBiddingType = model.reqBiddingType;
      composite.encodeIntElement(descriptor, 3, reqBiddingType);
      String requestId = model.requestId;
      composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, requestId);
      String ritType = model.ritType;
      composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, ritType);
      String adRequestId = model.adRequestId;
      composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, adRequestId);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The nullable wrappers on the six strings and the plain IntSerializer at index 3 must match
      // the element order in the descriptor.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

}
