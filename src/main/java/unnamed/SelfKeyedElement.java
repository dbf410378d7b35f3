package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Singleton context element that acts as its own key, so a context holds at most one of it.
 */
public final class SelfKeyedElement implements CoroutineContextElement, CoroutineContextKey {
    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // As a single element, fold applies the operation once, with this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        return ParseUtils.getElement(this, coroutineContextKey);
    }

    // this element serves as its own key
    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        return ParseUtils.minusElementKey(this, coroutineContextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ParseUtils.plusContext(this, coroutineContext);
    }
}
