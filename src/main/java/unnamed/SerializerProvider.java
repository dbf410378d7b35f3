/*
 * Wraps a serializer in a TypedSerializer after a null check on the argument.
 */
package unnamed;

public final class SerializerProvider {

    public final <T> Serializer serializer(Serializer typeSerial0) {
        RuntimeHelpers.checkParameterNotNull(typeSerial0, "typeSerial0");
        return new TypedSerializer(typeSerial0);
    }
}
