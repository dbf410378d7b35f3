/*
 * Wraps a remote call so that request, cancel and execution state pass straight to the delegate.
 * Only enqueue differs: it wraps the caller's callback together with this call, which holds the
 * callback executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall
implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor callbackExecutor, RemoteCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final HttpRequest request() {
        return this.delegate.request();
    }

    @Override
    public final RemoteCall clone() {
        // Clones the delegate and wraps the copy with the same callback executor, so the clone can
        // be enqueued even after this call has run.
        RemoteCall call = this.delegate.clone();
        return new ExecutorCall(this.callbackExecutor, call);
    }

    @Override
    public final void enqueue(ResponseCallback responseCallback) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(this, responseCallback);
        this.delegate.enqueue(callbackWrapper);
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
}
