/*
 * serializer() returns the shared AdPriorityRequestSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return AdPriorityRequestSerializer.INSTANCE;
    }
}
