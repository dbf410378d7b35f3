/*
 * Returns the shared ConfigSerializer.INSTANCE from serializer().
 */
package unnamed;

public final class ConfigSerializerProvider {
   public final Serializer serializer() {
      return ConfigSerializer.INSTANCE;
   }
}
