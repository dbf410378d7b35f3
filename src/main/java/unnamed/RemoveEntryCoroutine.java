/*
 * Coroutine body that removes one key from the AppViewModel's entries LiveData map. invoke builds
 * a fresh instance through create and runs invokeSuspend at once. Nothing suspends, so the copy,
 * the removal and setValue all happen in the caller's coroutine.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Map;

public final class RemoveEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final AppViewModel viewModel;

    public RemoveEntryCoroutine(AppViewModel appViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveEntryCoroutine(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveEntryCoroutine removeEntryCoroutine = (RemoveEntryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeEntryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppViewModel appViewModel = this.viewModel;
        String str = this.key;
        MutableLiveData mutableLiveData = appViewModel.entries;
        Object value = mutableLiveData.getValue();
        // A null current value throws here, before anything is changed.
        Intrinsics.checkNotNull(value);
        Map map = MapsKt.toMutableMap((Map) value);
        // Removing an absent key leaves the copy equal to the old map, but a new map is still
        // published.
        map.remove(str);
        int size = map.size();
        // Size picks the published form: 0 gives the shared empty map, 1 gives a read-only
        // single-entry copy, and two or more publish the mutable copy itself; removing a from {a,
        // b} publishes a one-entry map of b.
        if (size != 0) {
            if (size == 1) {
                map = MapsKt.toMap(map);
            }
        } else {
            map = MapsKt.emptyMap();
        }
        mutableLiveData.setValue(map);
        return Unit.INSTANCE;
    }
}
