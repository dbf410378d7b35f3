package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A keyed collection of context elements, combined with plus and reduced with minusKey.
 */
public interface CoroutineContext {
   ContextElement get(ContextKey key);

   CoroutineContext minusKey(ContextKey key);

   Object fold(Object initial, Function2 operation);

   CoroutineContext plus(CoroutineContext context);
}
