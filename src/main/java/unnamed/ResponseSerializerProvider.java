package unnamed;

public final class ResponseSerializerProvider {
   /**
    * Always returns the shared ResponseSerializer instance.
    */
   public final Serializer serializer() {
      return ResponseSerializer.INSTANCE;
   }
}
