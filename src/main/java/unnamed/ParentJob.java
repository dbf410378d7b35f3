/*
 * Declares job-style operations: starting, cancelling, joining, attaching child jobs and
 * registering completion handlers, along with checks for whether the job is active or cancelled.
 * Because it is a CoroutineContext.Element, an implementation can be stored in a coroutine
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;
import java.util.concurrent.CancellationException;

public interface ParentJob extends CoroutineContext.Element {
    ChildHandle attachChild(JobSupport jobSupport);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, FunctionReference functionReference);

    DisposableHandle invokeOnCompletion(Callback handler);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
