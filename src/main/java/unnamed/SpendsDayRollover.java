/*
 * A suspend block that edits DataStore preferences to account for one recorded spend. create
 * copies the captured spend and repository into a new instance and stores the preferences
 * argument. invoke then runs the body at once, because the body has no suspension point. For a
 * spend dated today it adds the amount to the daily spent value. For any other date it lowers the
 * daily budget by the amount spread over the remaining days and adds the full amount to total
 * spent. All amounts are stored as decimal strings. Any exception is written as a stack-trace
 * string to the pending note instead of propagating.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public final class SpendsDayRollover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Transaction spend;
    public final SpendsRepository flowAction;
    /**
     * Set by create to the MutablePreferences being edited.
     */
    public Object preferences;

    public SpendsDayRollover(Transaction spend, SpendsRepository flowAction, Continuation continuation) {
        super(2, continuation);
        this.spend = spend;
        this.flowAction = flowAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpendsDayRollover spendsDayRollover = new SpendsDayRollover(this.spend, this.flowAction, continuation);
        spendsDayRollover.preferences = obj;
        return spendsDayRollover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Exception e;
        SpendsRepository flowAction = this.flowAction;
        Transaction spend = this.spend;
        Date currentDate = spend.date;
        // Must run before the preferences are read, so that a failed resume throws here.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        try {
            // A spend of today only adds to today's spent; an older one is spread over the remaining days
            if (DateUtils.isSameDay(currentDate, new Date())) {
                Preferences.Key<String> key = PreferenceKeys2.dailySpent;
                String storedSpent = (String) mutablePreferences.get(key);
                // A missing key gives null, so checkNotNull throws a NullPointerException. The
                // catch below handles it, and nothing is written.
                BigDecimal bigDecimal = storedSpent != null ? new BigDecimal(storedSpent) : null;
                Intrinsics.checkNotNull(bigDecimal);
                BigDecimal add = bigDecimal.add(spend.amount);
                Intrinsics.checkNotNullExpressionValue(add, "add(...)");
                mutablePreferences.set(key, add.toString());
            } else {
                Number number = (Long) mutablePreferences.get(PreferenceKeys2.finishDate);
                // The finish date is stored as epoch milliseconds.
                Date date2 = number != null ? new Date(number.longValue()) : null;
                Intrinsics.checkNotNull(date2);
                Preferences.Key<String> key2 = PreferenceKeys2.dailyBudget;
                String storedDailyBudget = (String) mutablePreferences.get(key2);
                BigDecimal dailyBudget = storedDailyBudget != null ? new BigDecimal(storedDailyBudget) : null;
                Intrinsics.checkNotNull(dailyBudget);
                Preferences.Key<String> key3 = PreferenceKeys2.spent;
                String storedTotalSpent = (String) mutablePreferences.get(key3);
                BigDecimal spent = storedTotalSpent != null ? new BigDecimal(storedTotalSpent) : null;
                Intrinsics.checkNotNull(spent);
                // After the finish day the share is spread over today alone.
                BigDecimal restDays = BigDecimal.valueOf(Math.max(1, DateUtils.daysBetween(date2, new Date())));
                Intrinsics.checkNotNullExpressionValue(restDays, "valueOf(...)");
                // Keeps two decimals and rounds half-even: 10.00 divided by 3 gives 3.33, and 0.05
                // divided by 2 gives 0.02.
                BigDecimal spreadDeltaSpentPerRestDays = spend.amount.divide(restDays, 2, RoundingMode.HALF_EVEN);
                Log.d("SpendsRepository", "Add spent for previous day [spent: " + spent + " dailyBudget: " + dailyBudget + " spreadDeltaSpentPerRestDays: " + spreadDeltaSpentPerRestDays + " spentDate: " + currentDate + " getCurrentDateUseCase: " + new Date() + " countDays: " + DateUtils.daysBetween(date2, new Date()) + " ]");
                Intrinsics.checkNotNull(spreadDeltaSpentPerRestDays);
                BigDecimal subtract = dailyBudget.subtract(spreadDeltaSpentPerRestDays);
                Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
                mutablePreferences.set(key2, subtract.toString());
                // Total spent always grows by the full amount; only the daily budget sees the
                // spread share.
                BigDecimal add2 = spent.add(spend.amount);
                Intrinsics.checkNotNullExpressionValue(add2, "add(...)");
                mutablePreferences.set(key3, add2.toString());
            }
            return Unit.INSTANCE;
        } catch (Exception e3) {
            e = e3;
        }
        // On failure, the stack trace is posted to the pending note and Unit is returned, so the
        // caller sees normal completion.
        Context context = flowAction.getContext();
        String message = ExceptionsKt.stackTraceToString(e);
        Intrinsics.checkNotNullParameter(context, "<this>");
        AppDataStoresKt.getPendingNote().setValue(message);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and ignores its result, since it never suspends.
        SpendsDayRollover spendsDayRollover = (SpendsDayRollover) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        spendsDayRollover.invokeSuspend(unit);
        return unit;
    }
}
