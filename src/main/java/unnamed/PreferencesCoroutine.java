/*
 * Suspend block that stores the captured NextAction, as its toString text, in mutable preferences
 * under PreferenceKeys2.nextActionKey. create makes a fresh copy that keeps the receiver passed in
 * as preferences. invoke casts that receiver to MutablePreferences, creates the copy and runs its
 * body at once with Unit, finishing without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class PreferencesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NextAction value;
    /**
     * Set only by create; invokeSuspend on an instance not built through create finds it null.
     */
    public Object preferences;

    public PreferencesCoroutine(NextAction nextAction, Continuation continuation) {
        super(2, continuation);
        this.value = nextAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferencesCoroutine coroutine = new PreferencesCoroutine(this.value, continuation);
        coroutine.preferences = obj;
        return coroutine;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreferencesCoroutine coroutine = (PreferencesCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PreferenceKeys2.nextActionKey, this.value.toString());
        return Unit.INSTANCE;
    }
}
