/*
 * serializer() always returns the one shared OrderQueryModelSerializer instance, never a new one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * OrderQueryModel's companion: hands out its serializer.
 */
public final class OrderQueryModelCompanion {
    public final KSerializer serializer() {
        return OrderQueryModelSerializer.INSTANCE;
    }
}
