/*
 * Base serializer for collection-like values: subclasses supply sizeOf, iteratorOf and insert, and
 * this class drives encoding and per-element decoding through the shared elementSerializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public abstract class CollectionSerializer extends AbstractCollectionSerializer {
    public final Serializer elementSerializer;

    public CollectionSerializer(Serializer serializer) {
        this.elementSerializer = serializer;
    }

    public abstract void insert(Object builder, int i, Object element);

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.n(encoder, "encoder");
        // The loop runs exactly sizeOf times and calls next() each time, so iteratorOf must yield
        // at least that many elements; for three elements, indices 0, 1 and 2 are written.
        int sizeOf = sizeOf(obj);
        SerialDescriptor descriptor = getDescriptor();
        Intrinsics.n(descriptor, "descriptor");
        Encoder composite = encoder.a(descriptor);
        Iterator iteratorOf = iteratorOf(obj);
        for (int i = 0; i < sizeOf; i++) {
            SerialDescriptor descriptor2 = getDescriptor();
            Object next = iteratorOf.next();
            composite.q(descriptor2, i, this.elementSerializer, next);
        }
        composite.v(descriptor);
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        // Element i is decoded with null as the previous value and handed to insert at the same
        // index.
        insert(obj, i, compositeDecoder.w(getDescriptor(), i, this.elementSerializer, null));
    }
}
