/*
 * Helpers for JSON elements: a descriptor for unquoted string literals, built inline over
 * StringSerializer, and a checked cast from any JsonElement to JsonPrimitive.
 */
package unnamed;

public abstract class JsonElements {
   public static final InlineDescriptor jsonUnquotedLiteralDescriptor = Builders.inlineDescriptor(StringSerializer.INSTANCE, "kotlinx.serialization.json.JsonUnquotedLiteral");

   public static final JsonPrimitive asJsonPrimitive(JsonElement element) {
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) element;
      } else {
         primitive = null;
      }
      // Any element that is not a JsonPrimitive throws IllegalArgumentException naming its Kotlin
      // class, and a null element throws NullPointerException at getClass.
      if (primitive == null) {
         throw new IllegalArgumentException("Element " + Reflection.getKotlinClass(element.getClass()) + " is not a JsonPrimitive");
      }
      return primitive;
   }
}
