/*
 * Reader for a structured value that is read one element at a time. Each decode...Element method
 * reads the element at the given index of the descriptor. decodeElementIndex reports which index
 * to read next, and endStructure closes the structure once reading is done. Serializable elements
 * take a Serializer and a previous value, and the nullable variant also accepts null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface CompositeDecoder {
   SerializersModule getSerializersModule();

   void endStructure(SerialDescriptor descriptor);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   byte decodeByteElement(SerialDescriptor descriptor, int index);

   short decodeShortElement(SerialDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   float decodeFloatElement(SerialDescriptor descriptor, int index);

   double decodeDoubleElement(SerialDescriptor descriptor, int index);

   char decodeCharElement(SerialDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

   /**
    * previousValue is the value already held for this element, which a reader can build on.
    */
   Object decodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object previousValue);

   Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object previousValue);

   int decodeElementIndex(SerialDescriptor descriptor);
}
