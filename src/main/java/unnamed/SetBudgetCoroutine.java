/*
 * Rewrites the stored budget state inside a preferences edit. It saves the new budget as text,
 * resets three amounts to zero, stamps the change and start dates from today, and sets a finish
 * date, then reads some values back for a debug log. create copies the budget, repository and date
 * into a fresh instance and attaches the MutablePreferences it is given. invoke runs that instance
 * straight through, since invokeSuspend has no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.math.BigDecimal;
import java.util.Date;

public final class SetBudgetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BigDecimal budget;
   /**
    * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be set before
    * the coroutine runs.
    */
   public Object preferences;
   public final SpendsRepository repository;
   public final Date startDate;

   public SetBudgetCoroutine(BigDecimal budget, SpendsRepository repository, Date startDate, Continuation continuation) {
      super(2, continuation);
      this.budget = budget;
      this.repository = repository;
      this.startDate = startDate;
   }

   @Override
   public final Continuation create(Object p1, Continuation p2) {
      SpendsRepository repository = this.repository;
      Date date = this.startDate;
      SetBudgetCoroutine coroutine = new SetBudgetCoroutine(this.budget, repository, date, p2);
      coroutine.preferences = p1;
      return coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
  		// A fresh coroutine is built on every call, so each run gets its own preferences; the
  		// result of invokeSuspend is dropped and Unit is returned.
  		SetBudgetCoroutine coroutine = (SetBudgetCoroutine) create((MutablePreferences) p1, (Continuation) p2);
	    Unit unit = Unit.INSTANCE;
	    coroutine.invokeSuspend(unit);
	    return (Object) unit;
   }

   @Override
   public final Object invokeSuspend(Object p1) {
	    // Rethrows if the coroutine was resumed with a failure.
	    ResultKt.throwOnFailure(p1);
	    MutablePreferences prefs = (MutablePreferences)this.preferences;
	    Preferences.Key budgetKey = PreferenceKeys2.budget;
	    // The text comes from BigDecimal.toString, which can use exponent form such as 1E+3.
	    String budgetText = this.budget.toString();
	    prefs.set(budgetKey, (Object)budgetText);
	    Preferences.Key spentKey = PreferenceKeys2.spent;
	    // Amounts are stored as text and are reset to 0 each time a budget is set.
	    String spentText = BigDecimal.ZERO.toString();
	    prefs.set(spentKey, (Object)spentText);
	    Preferences.Key spentWeekKey = PreferenceKeys2.dailySpent;
	    String spentWeekText = BigDecimal.ZERO.toString();
	    prefs.set(spentWeekKey, (Object)spentWeekText);
	    Preferences.Key spentMonthKey = PreferenceKeys2.dailyBudget;
	    String spentMonthText = BigDecimal.ZERO.toString();
	    prefs.set(spentMonthKey, (Object)spentMonthText);
	    Preferences.Key updatedAtKey = PreferenceKeys2.lastChangeDate;
	    SpendsRepository updateRepository = this.repository;
	    // Called only for its null check on the data source; the time itself comes from a new
	    // Date.
	    updateRepository.dataSource.getClass();
	    Date now = new Date();
	    // Both the change date and the start date use the current time passed through
	    // DateUtils.startOfDay, not the constructor's date, and are stored as epoch milliseconds.
	    Date today = DateUtils.startOfDay(now);
	    long updatedAt = today.getTime();
	    Long updatedAtValue = updatedAt;
	    prefs.set(updatedAtKey, (Object)updatedAtValue);
	    Preferences.Key startDateKey = PreferenceKeys2.startDate;
	    SpendsRepository startRepository = this.repository;
	    startRepository.dataSource.getClass();
	    Date startNow = new Date();
	    Date startDay = DateUtils.startOfDay(startNow);
	    long startTime = startDay.getTime();
	    Long startValue = startTime;
	    prefs.set(startDateKey, (Object)startValue);
	    Preferences.Key endDateKey = PreferenceKeys2.finishDate;
	    // The constructor's date decides only the finish day.
	    Date lastDate = this.startDate;
	    Date lastDay = DateUtils.startOfDay(lastDate);
	    long lastDayTime = lastDay.getTime();
	    // one day minus one second: the end of that day
	    long endOffset = 86400000L - 1000L;
	    // For example, a day value of 0 gives 86,399,000, which is one second before the next
	    // day's value of 86,400,000.
	    long endTime = lastDayTime + endOffset;
	    Date endDate = new Date(endTime);
	    Date finishDate = endDate;
	    long finishTime = finishDate.getTime();
	    Long finishValue = finishTime;
	    prefs.set(endDateKey, (Object)finishValue);
	    Object storedBudget = prefs.get(budgetKey);
	    Object storedStart = prefs.get(startDateKey);
	    // Both keys were written earlier in this same edit, so these reads find values.
	    Intrinsics.checkNotNull(storedStart);
	    long storedStartTime = ((Number)storedStart).longValue();
	    Date loggedStart = new Date(storedStartTime);
	    Object storedEnd = prefs.get(endDateKey);
	    Intrinsics.checkNotNull(storedEnd);
	    long storedEndTime = ((Number)storedEnd).longValue();
	    Date loggedEnd = new Date(storedEndTime);
	    // Logs at debug level under the tag SpendsRepository.
	    Log.d("SpendsRepository", "Set budget [budget: " + storedBudget + " start date: " + loggedStart + " finish date: " + loggedEnd + "]");
	    return Unit.INSTANCE;
   }
}
