/*
 * Base for collection serializers. decodeCollection makes a builder, opens the structure, and
 * hands each index the decoder reports to readElement, shifted by the builder's start index, until
 * the end marker. It then turns the builder into the result with finishBuilder. Subclasses supply
 * the builder, element reading, sizing and iteration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import java.util.Iterator;

public abstract class CollectionSerializerBase implements Serializer {
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decodeCollection(decoder);
    }

    public abstract Object createBuilder();

    public abstract void readElement(CompositeDecoder compositeDecoder, int i2, Object obj);

    public abstract int startIndexOf(Object obj);

    public abstract Iterator collectionIterator(Object obj);

    public abstract int collectionSize(Object obj);

    public final Object decodeCollection(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object objA = createBuilder();
        // Offset added to each decoded index; with a start of 3, decoded index 0 is read into slot
        // 3.
        int iStartIndexOf = startIndexOf(objA);
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(getDescriptor());
        while (true) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(getDescriptor());
            // -1 ends the loop, and the structure is closed before finishBuilder runs.
            if (iDecodeElementIndex == -1) {
                compositeDecoderBeginStructure.endStructure(getDescriptor());
                return finishBuilder(objA);
            }
            readElement(compositeDecoderBeginStructure, iStartIndexOf + iDecodeElementIndex, objA);
        }
    }

    public abstract Object toBuilder(Object obj);

    public abstract Object finishBuilder(Object obj);
}
