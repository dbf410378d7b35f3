/*
 * Singleton continuation whose context is CompositionDispatchers and which ignores every resume
 * value, including failures.
 */
package unnamed;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return CompositionDispatchers.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
