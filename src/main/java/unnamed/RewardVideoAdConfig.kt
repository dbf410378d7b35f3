/*
 * Holds the reward-video settings and reads and writes them with a hand-written serializer.
 * Decoding walks whatever elements the input holds, in any order, and starts from the same
 * defaults as the constructor. Encoding writes only the elements that differ from their defaults,
 * unless the format asks for defaults to be written.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The reward-video part of the remote ad config: whether reward videos are on and each
 * platform's unit id. Every field is optional and falls back to false or null when absent.
 */
data class RewardVideoAdConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val csjId: String? = null,
    @JvmField val gdtId: String? = null,
    @JvmField val baiduId: String? = null,
)

/**
 * Reads and writes RewardVideoAdConfig; element indices follow the constructor's order. A field equal
 * to its default is left out of the output.
 */
object RewardVideoAdConfigSerializer : KSerializer<RewardVideoAdConfig> {
    /**
     * Formats see this serial name for the structure, not the class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.belvinex.shared.data.model.RewardVideoAdModel") {
        // Optional elements may be missing from the input, and decoding then keeps the defaults
        // below.
        element("enabled", Boolean.serializer().descriptor, isOptional = true)
        element("csjId", String.serializer().nullable.descriptor, isOptional = true)
        element("gdtId", String.serializer().nullable.descriptor, isOptional = true)
        element("baiduId", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): RewardVideoAdConfig =
        decoder.decodeStructure(descriptor) {
            var enabled: Boolean = false
            var csjId: String? = null
            var gdtId: String? = null
            var baiduId: String? = null
            // The loop runs until the decoder reports no more elements, so fields may come in any
            // order and a repeated field keeps its last value.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> enabled = decodeBooleanElement(descriptor, 0)
                    // The current value is passed in as the previous one, and a null in the input
                    // sets the field to null.
                    1 -> csjId = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, csjId)
                    2 -> gdtId = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, gdtId)
                    3 -> baiduId = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, baiduId)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Fields that never appear stay false or null. For example, input holding only
            // enabled=true gives enabled true and three null ids.
            RewardVideoAdConfig(enabled, csjId, gdtId, baiduId)
        }

    override fun serialize(encoder: Encoder, value: RewardVideoAdConfig) {
        encoder.encodeStructure(descriptor) {
            // A format that encodes defaults gets every element. Otherwise enabled=true with all
            // ids null writes only enabled.
            if (shouldEncodeElementDefault(descriptor, 0) || value.enabled != false) encodeBooleanElement(descriptor, 0, value.enabled)
            // The non-null String serializer is enough, since encodeNullableSerializableElement
            // writes null itself.
            if (shouldEncodeElementDefault(descriptor, 1) || value.csjId != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.csjId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.gdtId != null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.gdtId)
            if (shouldEncodeElementDefault(descriptor, 3) || value.baiduId != null) encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.baiduId)
        }
    }
}
