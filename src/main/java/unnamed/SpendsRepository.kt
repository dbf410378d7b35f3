/*
 * Spends are Transaction rows in Room, and every read keeps only type SPENT. Budget values live in
 * the budget DataStore. A spend write goes to Room first on the IO dispatcher, then one DataStore
 * edit adjusts the running totals, so adding and removing share SpendsDayRollover with the
 * amount's sign flipped. Budget reads are flows that MappedFlow builds from the store's data, one
 * kind number per value.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.bradelin.goledger.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date

/**
 * Spends in Room and the budget in the budget DataStore. The flows emit what PreferenceFlowMapper
 * reads for their kind.
 */
class SpendsRepository(val context: Context, val database: DatabaseModule) {
    /**
     * Source of the current date.
     */
    @JvmField
    val dataSource: () -> Date = { Date() }

    /**
     * Filters every emission of the DAO's LiveData, so SET_DAILY_BUDGET rows and any other
     * non-SPENT type never reach observers.
     */
    fun spends(): LiveData<List<Transaction>> = database.getTransactionDao().getAll().map { all -> all.filter { it.type == TransactionType.SPENT } }

    /**
     * One-shot form of spends() with the same filter, run on the IO dispatcher.
     */
    suspend fun loadSpends(): List<Transaction> =
        withContext(Dispatchers.IO) { database.getTransactionDao().getAllOnce().filter { it.type == TransactionType.SPENT } }

    /**
     * Stores the spend, then takes it from today's spent, or spreads an older one over the days left.
     */
    suspend fun addSpent(spend: Transaction) {
        // The row id the insert returns is written into spend.uid, so the caller's object carries
        // the stored row's id; toInt keeps only the low 32 bits of the returned number.
        withContext(Dispatchers.IO) { spend.uid = database.getTransactionDao().insert(spend).toInt() }
        // Runs only after the insert returns. If the insert throws, the budget store is left
        // untouched.
        context.budgetDataStore.edit(SpendsDayRollover(spend, this, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Deletes the spend, then gives back what adding it took, by the same rules with its amount negated.
     */
    suspend fun removeSpent(spend: Transaction) {
        withContext(Dispatchers.IO) { database.getTransactionDao().delete(spend) }
        // A fresh Transaction is built from the spend's type, date and comment rather than
        // changing the deleted one, so the caller's object keeps its amount. For example, a spend
        // of 12.50 goes through SpendsDayRollover as -12.50 on the same date.
        context.budgetDataStore.edit(SpendsDayRollover(Transaction(spend.type, spend.amount.negate(), spend.date, spend.comment), this, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Stores dailyBudget as the SET_DAILY_BUDGET transaction that starts the day of [now], in place
     * of one stored earlier that day, so that the day has one budget.
     */
    suspend fun storeDailyBudget(dailyBudget: BigDecimal, now: Date) = withContext(Dispatchers.IO) {
        val dao = database.getTransactionDao()
        // Every SET_DAILY_BUDGET row this method writes is dated at its day's start, so calls at
        // 09:00 and 18:00 on one day both target the same date.
        val day = DateUtils.startOfDay(now)
        // Date equality compares exact milliseconds, so only rows dated at this day's start are
        // removed; other days' budgets stay. The function's result is whatever dao.insert returns.
        dao.getAllOnce().filter { it.type == TransactionType.SET_DAILY_BUDGET && it.date == day }.forEach { dao.delete(it) }
        dao.insert(Transaction(TransactionType.SET_DAILY_BUDGET, dailyBudget, day, ""))
    }

    /**
     * A new period from today to the end of finishDate's day, with every spent amount at zero.
     */
    suspend fun setBudget(budget: BigDecimal, finishDate: Date) {
        // DataStore applies the whole SetBudgetCoroutine block as one atomic read-modify-write of
        // the preferences.
        context.budgetDataStore.edit(SetBudgetCoroutine(budget, this, finishDate, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setNextAction(nextAction: NextAction) {
        context.budgetDataStore.edit(PreferencesCoroutine(nextAction, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setCurrency(settings: CalendarSettings) {
        // The whole CalendarSettings goes into the store through putCalendarSettings in a single
        // edit.
        context.budgetDataStore.edit { it.putCalendarSettings(settings) }
    }

    /**
     * Each of these flows wraps the same store data with its own kind number, from 6 to 14. Its
     * values come out typed as Any?.
     */
    fun budget(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 6)

    fun currency(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 7)

    fun dailyBudget(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 8)

    fun finishDate(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 9)

    fun budgetFlag(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 10)

    fun startDate(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 11)

    fun nextAction(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 12)

    fun spent(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 13)

    fun dailySpent(): Flow<Any?> = MappedFlow(context.budgetDataStore.data, 14)

    /**
     * The day of the last recalculation of the daily budget (set with the budget), or null.
     */
    fun lastChangeDate(): Flow<Date?> = context.budgetDataStore.data.map { prefs -> prefs[PreferenceKeys2.lastChangeDate]?.let { Date(it) } }
}
