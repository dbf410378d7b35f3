/*
 * Coroutine body that adds the captured item's id to the set of visible ids held by the view
 * model's balloon controller, writing a new set back to the LiveData. It never suspends, so one
 * call to invokeSuspend completes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Set;

public final class SelectedIdsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalloonItem $item;
    public final AppViewModel $viewModel;

    public SelectedIdsUpdater(BalloonItem balloonItem, AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.$item = balloonItem;
        this.$viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SelectedIdsUpdater(this.$item, this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedIdsUpdater selectedIdsUpdater = (SelectedIdsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedIdsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        ResultKt.throwOnFailure(obj);
        BalloonItem balloonItem = this.$item;
        MutableLiveData selectedIds = (MutableLiveData) this.$viewModel.balloonController.visibleIds;
        Set set2 = (Set) selectedIds.getValue();
        // If the LiveData has no value yet, null is written back, so the set stays unset rather
        // than becoming a one-element set.
        if (set2 == null) {
            set = null;
        } else {
            // SetsKt.plus returns a new set, so observers receive a new value. Adding an id
            // already present yields an equal set; for example, {3, 5} plus 5 is still {3, 5}.
            set = SetsKt.plus(set2, Integer.valueOf(balloonItem.id));
        }
        // MutableLiveData.setValue throws when called off the main thread, so this body has to run
        // on the main thread.
        selectedIds.setValue(set);
        return Unit.INSTANCE;
    }
}
