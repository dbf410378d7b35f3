package unnamed;

/**
 * Always returns the shared ItemSerializer instance.
 */
public final class SerializerHolder {
   public final Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
