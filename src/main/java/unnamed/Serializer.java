/*
 * Narrows KSerializer to untyped Object values: decode from a Decoder, encode to an Encoder, and
 * describe the format with a SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer extends KSerializer {
   Object deserialize(Decoder decoder);

   void serialize(Encoder encoder, Object value);

   SerialDescriptor getDescriptor();
}
