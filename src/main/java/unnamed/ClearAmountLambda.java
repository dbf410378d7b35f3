/*
 * A coroutine body launched in a scope. create copies the captured view model and flag into a
 * fresh instance for each run, invoke starts that instance, and invokeSuspend does all the work in
 * one step with no suspension points.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.bradelin.goledger.editor.EditorViewModel;

/**
 * Run when backspace empties the amount of a new spend: the editor goes back to an empty new
 * spend, and the caller's update is called off.
 */
public final class ClearAmountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    /**
     * A Ref shared with the launching code, so the false written here is visible there once this
     * body has run.
     */
    public final Ref.BooleanRef shouldUpdate;

    public ClearAmountLambda(EditorViewModel viewModel, Ref.BooleanRef shouldUpdate, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.shouldUpdate = shouldUpdate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAmountLambda(this.viewModel, this.shouldUpdate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAmountLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resumption instead of resetting the editor.
        ResultKt.throwOnFailure(obj);
        this.viewModel.reset();
        this.shouldUpdate.element = false;
        return Unit.INSTANCE;
    }
}
