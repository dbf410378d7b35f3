package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;

public final class BlockCoroutine extends AbstractCoroutine {
    public final Continuation continuation;

    public BlockCoroutine(CoroutineContext coroutineContext, Function2 block) {
        super(coroutineContext, false);
        // Created unintercepted here; onStart intercepts it and resumes it.
        this.continuation = ColorUtils.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            ColorUtils.resumeCancellableWith(ColorUtils.intercepted(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // The coroutine is completed with the failure before the throwable is rethrown.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
