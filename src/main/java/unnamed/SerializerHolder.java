/*
 * Returns the shared ItemSerializer instance on every call to serializer().
 */
package unnamed;

public final class SerializerHolder {
   public final Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
