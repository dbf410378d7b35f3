/*
 * Computes updated Preferences from given ones by returning a mutable copy whose period state key
 * is set from the stored date.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.bradelin.goledger.widget.WidgetReceiver;

import java.util.Date;

public final class WidgetPeriodUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Date date;
    /**
     * The Preferences passed to create; invokeSuspend reads it.
     */
    public Object preferences;

    public WidgetPeriodUpdate(Date date, Continuation continuation) {
        super(2, continuation);
        this.date = date;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation obj) {
        WidgetPeriodUpdate widgetPeriodUpdate = new WidgetPeriodUpdate(this.date, obj);
        widgetPeriodUpdate.preferences = value;
        return widgetPeriodUpdate;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object arg, Object arg2) {
        // Each call builds a fresh instance holding the arguments and runs its body at once.
        return ((WidgetPeriodUpdate) create((Preferences) arg, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String value;
        // Rethrows if the result it was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutable = ((Preferences) this.preferences).toMutablePreferences();
        Preferences.Key<String> key = WidgetReceiver.periodStateKey;
        Date date = this.date;
        // The value is END_PERIOD when the date is at or before now, for example one hour ago, and
        // NOT_SET for a null date or a later one such as tomorrow.
        if (date != null && date.getTime() <= new Date().getTime()) {
            value = "END_PERIOD";
        } else {
            value = "NOT_SET";
        }
        mutable.set(key, value);
        return mutable;
    }
}
