/*
 * Continuation wrapper that keeps a context and a saved state value per thread and passes them
 * back to tj.C before resuming the wrapped continuation d. saveThreadContext stores the pair, and
 * cleanUpThreadLocal or n clears it.
 */
package unnamed;

import kotlin.Pair;

public final class ThreadLocalContinuation extends kw {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadLocalContinuation(CoroutineContext context, Continuation continuation) {
        // Adds kD.a to the context only when that key is missing, so an existing element is kept.
        super(context.get(kD.a) == null ? context.plus(kD.a) : context, continuation);
        // When the continuation's context holds a Z9 under y5.j, nothing is saved and the flag
        // stays false.
        if (continuation.getContext().get(y5.j) instanceof Z9) {
            return;
        }
        Object threadState = tj.H(context, null);
        tj.C(context, threadState);
        saveThreadContext(context, threadState);
    }

    public final boolean cleanUpThreadLocal() {
        // Returns false only when a pair was saved earlier and the holder is now empty on this
        // thread; the holder is cleared either way.
        boolean cleared = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !cleared;
    }

    public final void saveThreadContext(CoroutineContext context, Object threadState) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(context, threadState));
    }

    @Override
    public final void n(Object state) {
        // Passes the saved pair to tj.C once and then removes it, so a later call on the same
        // thread finds nothing.
        if (this.threadLocalIsSet) {
            Pair saved = (Pair) this.contextHolder.get();
            if (saved != null) {
                tj.C((CoroutineContext) saved.first, saved.second);
            }
            this.contextHolder.remove();
        }
        Object result = uj.R(state);
        Continuation continuation = this.d;
        CoroutineContext context = continuation.getContext();
        ThreadLocalContinuation undispatched = null;
        Object threadState = tj.H(context, null);
        if (threadState != tj.c) {
            undispatched = XG.S(continuation, context, threadState);
        }
        try {
            this.d.resumeWith(result);
        } catch (Throwable th) {
            // tj.C runs again with this context unless the wrapper from XG.S reports false. This
            // holds both on failure, before rethrowing, and on normal return.
            if (undispatched == null || undispatched.cleanUpThreadLocal()) {
                tj.C(context, threadState);
            }
            throw th;
        }
        if (undispatched != null && !undispatched.cleanUpThreadLocal()) {
            return;
        }
        tj.C(context, threadState);
    }
}
