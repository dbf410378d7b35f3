package unnamed;

/**
 * Converts values to and from the encoder and decoder, as the descriptor describes.
 */
public interface Serializer {
   Object deserialize(Decoder decoder);

   void serialize(Encoder encoder, Object value);

   SerialDescriptor getDescriptor();
}
