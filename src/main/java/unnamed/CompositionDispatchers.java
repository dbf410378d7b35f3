/*
 * Empty coroutine context held as one Serializable INSTANCE. Lookups find nothing, fold returns
 * its initial value without calling the operation, and adding another context yields that context.
 * Removing a key returns this same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class CompositionDispatchers implements CoroutineContext, Serializable {
   public static final CompositionDispatchers INSTANCE = new CompositionDispatchers();

   /**
    * A null key is rejected; any other key finds no element.
    */
   public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return null;
   }

   public Object fold(Object initial, Function2 operation) {
      return initial;
   }

   /**
    * Adding to an empty context changes nothing, so INSTANCE.plus(c) returns c itself.
    */
   public CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return context;
   }

   /**
    * There is nothing to remove, so the same instance comes back for any non-null key.
    */
   public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return (CoroutineContext)this;
   }

   public int hashCode() {
      return 0;
   }

   public String toString() {
      return "EmptyCoroutineContext";
   }
}
