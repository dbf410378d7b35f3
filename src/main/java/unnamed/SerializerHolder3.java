/*
 * Returns the shared SerializerProvider instance rather than creating one per call.
 */
package unnamed;

public final class SerializerHolder3 {
    public final Serializer serializer() {
        return SerializerProvider.INSTANCE;
    }
}
