/*
 * Suspend block that writes the chosen theme into a MutablePreferences object, storing the theme's
 * toString() text under the string key "theme". create makes a fresh copy bound to the preferences
 * object. invoke runs that copy straight through invokeSuspend, which never suspends, so the write
 * is done when invoke returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SaveThemeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final ThemeMode themeSource;

    public SaveThemeAction(ThemeMode themeMode, Continuation continuation) {
        super(2, continuation);
        this.themeSource = themeMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveThemeAction saveThemeAction = new SaveThemeAction(this.themeSource, continuation);
        saveThemeAction.preferences = obj;
        return saveThemeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveThemeAction saveThemeAction = (SaveThemeAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveThemeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure result, so nothing is written in that
        // case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey("theme"), this.themeSource.toString());
        return Unit.INSTANCE;
    }
}
