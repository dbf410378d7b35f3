/*
 * Returns the shared AdSlotSerializer instance through the Serializer interface.
 */
package unnamed;

public final class SerializerAccess {

    public final Serializer serializer() {
        return AdSlotSerializer.INSTANCE;
    }
}
