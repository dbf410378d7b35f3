/*
 * Supplies the HeaderModelSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return HeaderModelSerializer.INSTANCE;
    }
}
