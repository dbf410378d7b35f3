/*
 * Converts HeaderModel to and from any kotlinx.serialization format as a structure of 18 optional
 * elements. The descriptor fixes each element's name and index, and childSerializers, serialize
 * and deserialize all rely on those same indices. Adding, removing or reordering a field must
 * therefore change all four places together. serialize skips an element that is still at its
 * default unless the format asks for defaults, and deserialize accepts elements in any order and
 * fills defaults for the ones that are absent.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HeaderModelSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the descriptor is
    * built with it. Moving that block above this line would hand the descriptor null.
    */
   public static final HeaderModelSerializer INSTANCE = new HeaderModelSerializer();
   /**
    * Built once in the static block and shared by every call.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // getNullable wraps the string serializer so that null values can be written and read.
      KSerializer manufacturer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer brand = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer uuid = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer session = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer model = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer signVersion = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer sign = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer networkType = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer oaid = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer packageName = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer sha256 = BuiltinSerializersKt.getNullable(stringSerializer);
      // The array length must equal the descriptor's element count of 18.
      KSerializer[] serializers = new KSerializer[18];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[0] = intSerializer;
      serializers[1] = intSerializer;
      serializers[2] = intSerializer;
      serializers[3] = manufacturer;
      serializers[4] = brand;
      serializers[5] = intSerializer;
      serializers[6] = LongSerializer.INSTANCE;
      serializers[7] = uuid;
      serializers[8] = session;
      serializers[9] = intSerializer;
      serializers[10] = model;
      serializers[11] = signVersion;
      serializers[12] = sign;
      serializers[13] = BooleanSerializer.INSTANCE;
      serializers[14] = networkType;
      serializers[15] = oaid;
      serializers[16] = packageName;
      serializers[17] = sha256;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Formats use this descriptor to map element names to indices.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HeaderModel header = (HeaderModel) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(header, "value");
      SerialDescriptor descriptor = HeaderModelSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each element is written when shouldEncodeElementDefault says the format wants defaults, or
      // when the field differs from its default (0, 0L, false or null). For example, with defaults
      // off, a channelId of 0 is omitted and a channelId of 7 is written as element 0.
      if (output.shouldEncodeElementDefault(descriptor, 0) || header.channelId != 0) {
         output.encodeIntElement(descriptor, 0, header.channelId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || header.osVersionCode != 0) {
         output.encodeIntElement(descriptor, 1, header.osVersionCode);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || header.appVersionCode != 0) {
         output.encodeIntElement(descriptor, 2, header.appVersionCode);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || header.manufacturer != null) {
         // Nullable strings go through encodeNullableSerializableElement, so a null written under
         // encode-defaults comes out as the format's null.
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, header.manufacturer);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || header.brand != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, header.brand);
      }
      // appId is element 5 although it sits among the strings, because the index, not the type,
      // fixes each element's position.
      if (output.shouldEncodeElementDefault(descriptor, 5) || header.appId != 0) {
         output.encodeIntElement(descriptor, 5, header.appId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || header.timestamp != 0L) {
         output.encodeLongElement(descriptor, 6, header.timestamp);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || header.uuid != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, header.uuid);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || header.session != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, header.session);
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || header.adVersion != 0) {
         output.encodeIntElement(descriptor, 9, header.adVersion);
      }
      if (output.shouldEncodeElementDefault(descriptor, 10) || header.model != null) {
         output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, header.model);
      }
      if (output.shouldEncodeElementDefault(descriptor, 11) || header.signVersion != null) {
         output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, header.signVersion);
      }
      if (output.shouldEncodeElementDefault(descriptor, 12) || header.sign != null) {
         output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, header.sign);
      }
      // For the boolean, only true differs from the default, so false is written only when
      // defaults are requested.
      if (output.shouldEncodeElementDefault(descriptor, 13) || header.isVPN) {
         output.encodeBooleanElement(descriptor, 13, header.isVPN);
      }
      if (output.shouldEncodeElementDefault(descriptor, 14) || header.networkType != null) {
         output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, header.networkType);
      }
      if (output.shouldEncodeElementDefault(descriptor, 15) || header.oaid != null) {
         output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, header.oaid);
      }
      if (output.shouldEncodeElementDefault(descriptor, 16) || header.packageName != null) {
         output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, header.packageName);
      }
      if (output.shouldEncodeElementDefault(descriptor, 17) || header.sha256 != null) {
         output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, header.sha256);
      }
      // endStructure closes the structure that beginStructure opened with the same descriptor.
      output.endStructure(descriptor);
   }

   static {
      // The serial name and the count of 18 identify the class to formats. The order of the
      // addElement calls defines indices 0 to 17, and each true argument marks that element
      // optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.belvinex.shared.data.model.HeaderModel", INSTANCE, 18);
      pluginDescriptor.addElement("channelId", true);
      pluginDescriptor.addElement("osVersionCode", true);
      pluginDescriptor.addElement("appVersionCode", true);
      pluginDescriptor.addElement("manufacturer", true);
      // These names are the keys that formats such as JSON write out and match on input.
      pluginDescriptor.addElement("brand", true);
      pluginDescriptor.addElement("appId", true);
      pluginDescriptor.addElement("timestamp", true);
      pluginDescriptor.addElement("uuid", true);
      pluginDescriptor.addElement("session", true);
      pluginDescriptor.addElement("adVersion", true);
      pluginDescriptor.addElement("model", true);
      pluginDescriptor.addElement("signVersion", true);
      pluginDescriptor.addElement("sign", true);
      pluginDescriptor.addElement("isVPN", true);
      pluginDescriptor.addElement("networkType", true);
      pluginDescriptor.addElement("oaid", true);
      pluginDescriptor.addElement("packageName", true);
      pluginDescriptor.addElement("sha256", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = HeaderModelSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // The locals start at the same defaults the fields get when an element is absent, and they
      // hold each decoded value until the loop ends.
      int channelId = 0;
      int osVersionCode = 0;
      int appVersionCode = 0;
      String manufacturer = null;
      String brand = null;
      int appId = 0;
      long timestamp = 0L;
      String uuid = null;
      String session = null;
      int adVersion = 0;
      String model = null;
      String signVersion = null;
      String sign = null;
      boolean isVPN = false;
      String networkType = null;
      String oaid = null;
      String packageName = null;
      String sha256 = null;
      // bit n is set once element n has been read
      int mask = 0;
      boolean reading = true;

      // Only index -1 clears reading; the default case leaves the loop by throwing.
      while (reading) {
         // Any index the descriptor does not define, that is anything outside -1 to 17, reaches
         // the default case and throws UnknownFieldException.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            channelId = input.decodeIntElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            osVersionCode = input.decodeIntElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            appVersionCode = input.decodeIntElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            // The current value is passed as previousValue, so when a key appears twice the
            // decoder sees the first value and the second read replaces it.
            manufacturer = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, manufacturer);
            mask |= 8;
            break;
         case 4:
            brand = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, brand);
            mask |= 16;
            break;
         case 5:
            appId = input.decodeIntElement(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            timestamp = input.decodeLongElement(descriptor, 6);
            mask |= 64;
            break;
         case 7:
            uuid = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, uuid);
            mask |= 128;
            break;
         case 8:
            session = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, session);
            mask |= 256;
            break;
         case 9:
            adVersion = input.decodeIntElement(descriptor, 9);
            mask |= 512;
            break;
         case 10:
            model = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, model);
            mask |= 1024;
            break;
         case 11:
            signVersion = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, signVersion);
            mask |= 2048;
            break;
         case 12:
            sign = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, sign);
            mask |= 4096;
            break;
         case 13:
            isVPN = input.decodeBooleanElement(descriptor, 13);
            mask |= 8192;
            break;
         case 14:
            networkType = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, networkType);
            mask |= 16384;
            break;
         case 15:
            oaid = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, oaid);
            mask |= 32768;
            break;
         case 16:
            packageName = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, packageName);
            mask |= 65536;
            break;
         case 17:
            sha256 = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, sha256);
            // For example, 131072 is 1 << 17, the bit for sha256.
            mask |= 131072;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // HeaderModel is made with its no-argument constructor and then filled field by field.
      HeaderModel header = new HeaderModel();
      // An element whose bit is clear gets 0, 0L, false or null, and a present element takes its
      // decoded value. For example, input holding only timestamp and sign gives a mask of 64 |
      // 4096 = 4160, so those two fields are set and the other sixteen get defaults.
      if ((mask & 1) == 0) {
         header.channelId = 0;
      } else {
         header.channelId = channelId;
      }

      if ((mask & 2) == 0) {
         header.osVersionCode = 0;
      } else {
         header.osVersionCode = osVersionCode;
      }

      if ((mask & 4) == 0) {
         header.appVersionCode = 0;
      } else {
         header.appVersionCode = appVersionCode;
      }

      if ((mask & 8) == 0) {
         header.manufacturer = null;
      } else {
         header.manufacturer = manufacturer;
      }

      if ((mask & 16) == 0) {
         header.brand = null;
      } else {
         header.brand = brand;
      }

      if ((mask & 32) == 0) {
         header.appId = 0;
      } else {
         header.appId = appId;
      }

      // Same rule written as a conditional: timestamp stays 0L unless bit 64 (element 6) is set.
      header.timestamp = (mask & 64) == 0 ? 0L : timestamp;

      if ((mask & 128) == 0) {
         header.uuid = null;
      } else {
         header.uuid = uuid;
      }

      if ((mask & 256) == 0) {
         header.session = null;
      } else {
         header.session = session;
      }

      if ((mask & 512) == 0) {
         header.adVersion = 0;
      } else {
         header.adVersion = adVersion;
      }

      if ((mask & 1024) == 0) {
         header.model = null;
      } else {
         header.model = model;
      }

      if ((mask & 2048) == 0) {
         header.signVersion = null;
      } else {
         header.signVersion = signVersion;
      }

      if ((mask & 4096) == 0) {
         header.sign = null;
      } else {
         header.sign = sign;
      }

      // isVPN uses bit 8192, which is 1 << 13.
      if ((mask & 8192) == 0) {
         header.isVPN = false;
      } else {
         header.isVPN = isVPN;
      }

      if ((mask & 16384) == 0) {
         header.networkType = null;
      } else {
         header.networkType = networkType;
      }

      if ((mask & 32768) == 0) {
         header.oaid = null;
      } else {
         header.oaid = oaid;
      }

      if ((mask & 65536) == 0) {
         header.packageName = null;
      } else {
         header.packageName = packageName;
      }

      // In the last check the default branch returns early, and both paths return the same filled
      // header.
      if ((mask & 131072) == 0) {
         header.sha256 = null;
         return header;
      }

      header.sha256 = sha256;
      return header;
   }
}
