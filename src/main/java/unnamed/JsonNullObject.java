/*
 * The single JSON null value: it always renders as the literal null and serializes through
 * JsonNullSerializer.
 */
package unnamed;

@SerializedWith(
   with = JsonNullSerializer.class
)
public final class JsonNullObject extends JsonValue {
   public static final JsonNullObject INSTANCE = new JsonNullObject();

   @Override
   public final String toJsonString() {
      return "null";
   }

   public final Serializer serializer() {
      return JsonNullSerializer.INSTANCE;
   }
}
