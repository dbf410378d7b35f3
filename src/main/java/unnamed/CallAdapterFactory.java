/*
 * Supplies a call adapter only for return types whose raw class is Call. Each adapter is an
 * ExecutorCallAdapter for the call's response type, using the executor passed at construction
 * unless the method carries SkipCallbackExecutor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends CallAdapterFactoryBase {
    public final CallbackExecutor callbackExecutor;

    public CallAdapterFactory(CallbackExecutor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override // unnamed.CallAdapterFactoryBase
    public final CallAdapter get(Type type, Annotation[] annotations) {
        Class rawType = TypeUtils.getRawType(type);
        CallbackExecutor noExecutor = null;
        if (rawType != Call.class) {
            // Any other raw type yields null rather than an error.
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // The upper bound of the first type argument is the response type, so Call<Foo> and Call<?
        // extends Foo> both give Foo.
        Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
        // Calls marked with SkipCallbackExecutor get no executor
        CallbackExecutor executor = !TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? callbackExecutor : noExecutor;
        return new ExecutorCallAdapter(responseType, executor);
    }
}
