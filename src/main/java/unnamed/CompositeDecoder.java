package unnamed;

/**
 * Reads the elements of a structure by index from a descriptor.
 */
public interface CompositeDecoder {
   ModuleKey getSerializersModule();

   void endStructure(SerialDescriptor descriptor);

   boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

   byte decodeByteElement(ArrayDescriptor descriptor, int index);

   short decodeShortElement(ArrayDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptor descriptor, int index);

   long decodeLongElement(SerialDescriptor descriptor, int index);

   float decodeFloatElement(ArrayDescriptor descriptor, int index);

   double decodeDoubleElement(SerialDescriptor descriptor, int index);

   char decodeCharElement(ArrayDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptor descriptor, int index);

   Decoder decodeInlineElement(ArrayDescriptor descriptor, int index);

   /**
    * previousValue lets the decoder merge into a value that already exists.
    */
   Object decodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object previousValue);

   Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object previousValue);

   /**
    * Returns the index of the next element to decode.
    */
   int decodeElementIndex(SerialDescriptor descriptor);
}
