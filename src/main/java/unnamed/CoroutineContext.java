/*
 * Context contract: look up an element by key, drop a key, fold with an initial value and a
 * two-argument operation, and combine with another context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
   kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

   CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

   Object fold(Object initial, Function2 operation);

   CoroutineContext plus(CoroutineContext context);
}
