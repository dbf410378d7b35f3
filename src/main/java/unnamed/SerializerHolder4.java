package unnamed;

public final class SerializerHolder4 {
    /**
     * Always returns the shared AdPriorityRequestSerializer instance and never creates a new one.
     */
    public final Serializer serializer() {
        return AdPriorityRequestSerializer.INSTANCE;
    }
}
