/*
 * Recalculates the daily budget when a new day begins. It works inside one edit of the budget
 * store, so the same-day check, the moved amounts and the new values are written together.
 * newDailyBudget derives today's figure from the stored amounts. recalc applies that figure, while
 * offer only computes it for display.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.util.Date

/**
 * The new-day recalculation of the daily budget. REST splits what the period has left over the
 * days left (dailyBudgetOf, as a new budget is split); ADD_TODAY gives the days left their share
 * of the rest without the previous day's rest, and adds that rest to today alone. Either one moves
 * the previous days' dailySpent into spent, marks today as recalculated (lastChangeDate) and stores
 * today's daily budget as a SET_DAILY_BUDGET transaction.
 */
class RecalcBudgetUseCase(val repository: SpendsRepository) {
    suspend fun splitToRestDays() = recalc(NextAction.REST)

    suspend fun addToToday() = recalc(NextAction.ADD_TODAY)

    /**
     * Today's daily budget that the given choice would give, for the chooser to show.
     */
    suspend fun offer(action: NextAction): BigDecimal =
        newDailyBudget(repository.context.budgetDataStore.data.first(), action, repository.dataSource())

    /**
     * Applies the choice once a day: a period already recalculated today is left as it is.
     */
    suspend fun recalc(action: NextAction) {
        // The time is read once, so the same-day check, the new budget and the stored date all use
        // one instant.
        val now = repository.dataSource()
        repository.context.budgetDataStore.edit { prefs ->
            val lastChange = prefs[PreferenceKeys2.lastChangeDate]
            // Returning from edit without changes writes nothing, so a second call on the same day
            // leaves every value as it was.
            if (lastChange != null && DateUtils.isSameDay(lastChange, now.time)) return@edit
            // This is computed before spent and dailySpent are moved, because newDailyBudget reads
            // them as they stand.
            val dailyBudget = newDailyBudget(prefs, action, now)
            prefs[PreferenceKeys2.spent] = (amount(prefs, PreferenceKeys2.spent) + amount(prefs, PreferenceKeys2.dailySpent)).toString()
            prefs[PreferenceKeys2.dailySpent] = BigDecimal.ZERO.toString()
            prefs[PreferenceKeys2.dailyBudget] = dailyBudget.toString()
            // The date is stored as the start of today, so any later time today counts as the same
            // day.
            prefs[PreferenceKeys2.lastChangeDate] = DateUtils.startOfDay(now).time
            // This runs inside edit; if it throws, the edit fails and none of these values are
            // written.
            repository.storeDailyBudget(dailyBudget, now)
        }
    }
}

/**
 * The rest of the period (budget less spent and dailySpent) split over the days left; with
 * ADD_TODAY a positive rest of the previous day (dailyBudget less dailySpent) goes to today on
 * top of its share. A zero or negative rest of the day is always split, as SpendLimitCheck asks
 * only for a positive one.
 */
fun newDailyBudget(prefs: Preferences, action: NextAction, now: Date): BigDecimal {
    val finishDate = Date(prefs[PreferenceKeys2.finishDate] ?: now.time)
    val rest = amount(prefs, PreferenceKeys2.budget) - amount(prefs, PreferenceKeys2.spent) - amount(prefs, PreferenceKeys2.dailySpent)
    val restOfDay = amount(prefs, PreferenceKeys2.dailyBudget) - amount(prefs, PreferenceKeys2.dailySpent)
    // Example: budget 1000, spent 400, dailySpent 50 and dailyBudget 100 give rest 550 and
    // restOfDay 50. ADD_TODAY splits 500 over the days left and adds 50 to today's share, while
    // REST splits all 550.
    return if (action == NextAction.ADD_TODAY && restOfDay > BigDecimal.ZERO) {
        dailyBudgetOf(rest - restOfDay, finishDate, now) + restOfDay
    } else {
        dailyBudgetOf(rest, finishDate, now)
    }
}

/**
 * A missing key reads as zero. A stored string that is not a decimal number makes BigDecimal throw
 * NumberFormatException.
 */
private fun amount(prefs: Preferences, key: Preferences.Key<String>): BigDecimal =
    prefs[key]?.let { BigDecimal(it) } ?: BigDecimal.ZERO
