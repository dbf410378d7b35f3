/*
 * Converts AdControlConfig to and from the element-by-element form that kotlinx.serialization
 * formats use. The descriptor fixes six optional elements, and their positions are the indices
 * used everywhere else. deserialize reads elements in whatever order the input gives them, sets
 * one bit per element read, and passes that mask with the values to AdControlConfig's constructor,
 * which decides what absent ones become. serialize walks the indices in order and writes an
 * element only when the format asks for defaults or the value differs from its absent one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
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
 * Reads and writes AdControlConfig. Element indices follow the bits of AdControlConfig's seen mask
 * (autoInterval 0 .. lottieUrl 5). A value equal to the one AdControlConfig gives an absent
 * field (an empty list, false, null) is left out of the output.
 */
object AdControlConfigSerializer : KSerializer<AdControlConfig> {
    /**
     * Built once and shared by the descriptor, the reader and the writer, so element 0 uses one
     * list-of-Long format in both directions.
     */
    private val intervals = ListSerializer(Long.serializer())

    /**
     * Reordering these elements changes every index below and the meaning of each bit in the seen
     * mask.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.belvinex.shared.data.model.AdControlModel") {
        element("autoInterval", intervals.descriptor, isOptional = true)
        element("autoEnable", Boolean.serializer().descriptor, isOptional = true)
        element("enableTransition", Boolean.serializer().descriptor, isOptional = true)
        element("enableFunction", Boolean.serializer().descriptor, isOptional = true)
        element("enableLottie", Boolean.serializer().descriptor, isOptional = true)
        element("lottieUrl", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): AdControlConfig =
        decoder.decodeStructure(descriptor) {
            // Example: input holding only autoEnable and lottieUrl yields indices 1 and 5, so seen
            // ends as 2 + 32 = 34.
            var seen = 0
            var autoInterval: List<Long>? = null
            var autoEnable = false
            var enableTransition = false
            var enableFunction = false
            var enableLottie = false
            var lottieUrl: String? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> autoInterval = decodeSerializableElement(descriptor, 0, intervals, autoInterval)
                    1 -> autoEnable = decodeBooleanElement(descriptor, 1)
                    2 -> enableTransition = decodeBooleanElement(descriptor, 2)
                    3 -> enableFunction = decodeBooleanElement(descriptor, 3)
                    4 -> enableLottie = decodeBooleanElement(descriptor, 4)
                    5 -> lottieUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, lottieUrl)
                    else -> throw SerializationException("An unknown field for index $index")
                }
                // Any index other than 0 to 5 has already thrown, so the shift stays within the
                // low six bits.
                seen = seen or (1 shl index)
            }
            // Unread booleans stay false and unread fields stay null; the mask tells the
            // constructor which were really read.
            AdControlConfig(seen, autoInterval, autoEnable, enableTransition, enableFunction, enableLottie, lottieUrl)
        }

    override fun serialize(encoder: Encoder, value: AdControlConfig) {
        encoder.encodeStructure(descriptor) {
            @Suppress("UNCHECKED_CAST")
            val autoInterval = value.autoInterval as List<Long>
            // Example: with default encoding off, an empty list, all flags false and a null url
            // write no elements at all, giving an empty object.
            if (shouldEncodeElementDefault(descriptor, 0) || autoInterval.isNotEmpty()) encodeSerializableElement(descriptor, 0, intervals, autoInterval)
            if (shouldEncodeElementDefault(descriptor, 1) || value.autoEnable) encodeBooleanElement(descriptor, 1, value.autoEnable)
            if (shouldEncodeElementDefault(descriptor, 2) || value.enableTransition) encodeBooleanElement(descriptor, 2, value.enableTransition)
            if (shouldEncodeElementDefault(descriptor, 3) || value.enableFunction) encodeBooleanElement(descriptor, 3, value.enableFunction)
            if (shouldEncodeElementDefault(descriptor, 4) || value.enableLottie) encodeBooleanElement(descriptor, 4, value.enableLottie)
            if (shouldEncodeElementDefault(descriptor, 5) || value.lottieUrl != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.lottieUrl)
        }
    }
}
