/*
 * Suspend block that renames through AppViewModel.updateName, using the view model and string
 * captured at construction. create copies both into a new instance bound to the given
 * continuation. invoke makes that copy and runs its body at once with Unit, so the block finishes
 * without suspending and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.bradelin.goledger.data.AppViewModel;

public final class AppViewModelCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel viewModel;
    public final String value;

    public AppViewModelCoroutine(AppViewModel appViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppViewModelCoroutine(this.viewModel, this.value, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppViewModelCoroutine appViewModelCoroutine = (AppViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appViewModelCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the name is updated.
        ResultSupport.throwOnFailure(obj);
        AppViewModel.updateName(this.viewModel, this.value);
        return Unit.INSTANCE;
    }
}
