package unnamed;

public final class SerializerHolder2 {
    /**
     * Returns the same HeaderModelSerializer instance on every call.
     */
    public final Serializer serializer() {
        return HeaderModelSerializer.INSTANCE;
    }
}
