/*
 * Returns the shared DefaultSerializer instance from each serializer call.
 */
package unnamed;

public final class SerializerProvider3 {
    public final Serializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
