/*
 * Callback that exposes its CoroutineContext and takes a result to resume with.
 */
package unnamed;

public interface Continuation<T> {
    CoroutineContext getContext();
    void resumeWith(Object result);
}
