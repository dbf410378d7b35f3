package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

/**
 * The app reads "today" from new Date() (SpendsRepository.dataSource, SetBudgetCoroutine,
 * SpendsDayRollover), so the test moves the stored days back one day instead: the budget set
 * and the spend made "today" become yesterday's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewDayRecalcTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java)
        .addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).build()
    private val repository = SpendsRepository(context, database)
    private val spendsViewModel = SpendsViewModel(SavedStateHandle(), repository)

    @After
    fun close() = database.close()

    /**
     * 300 until tomorrow (150 a day), 60 spent, then the clock moves on a day: 90 of yesterday's
     * 150 is left, 240 of the budget, two days left (today and tomorrow).
     */
    private fun yesterdayWithRest(nextAction: NextAction) = runBlocking {
        UpdateBudgetLambda(spendsViewModel, BigDecimal("300"), Date(System.currentTimeMillis() + 86400000L), null).invoke(this)
        repository.setNextAction(nextAction)
        repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("60"), Date(), ""))
        context.budgetDataStore.edit {
            it[PreferenceKeys2.startDate] = it[PreferenceKeys2.startDate]!! - 86400000L
            it[PreferenceKeys2.lastChangeDate] = it[PreferenceKeys2.lastChangeDate]!! - 86400000L
        }
        assertEquals(BigDecimal("150.00"), repository.dailyBudget().first())
    }

    /**
     * Runs the new-day check in the view model's scope, as the main screen does, until it and what
     * it launched are done: DataStore runs an edit in its caller's context, here the main looper.
     */
    private fun checkNewDay() {
        spendsViewModel.viewModelScope.launch { SpendLimitCheck(spendsViewModel) }
        val deadline = System.currentTimeMillis() + 5000
        while (spendsViewModel.viewModelScope.coroutineContext.job.children.any { it.isActive } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun dailyBudget() = runBlocking { repository.dailyBudget().first() as BigDecimal }

    private fun <T> await(liveData: LiveData<T>, expected: T) {
        liveData.observeForever { }
        val deadline = System.currentTimeMillis() + 5000
        while (liveData.value != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected, liveData.value)
    }

    @Test
    fun newDayOffersTheRecalculationAndEachChoiceComputesAsTheCode() {
        yesterdayWithRest(NextAction.ASK)
        checkNewDay()
        assertTrue(spendsViewModel.showLimitDialog.value)
        assertEquals(BigDecimal("150.00"), dailyBudget())

        // The chooser's offers (a whole amount a day, as the wallet's preview rounds): 240 over two days, or tomorrow's share of 150 and today 75 + 90.
        val recalcViewModel = RecalcBudgetViewModel(SavedStateHandle(), repository)
        await(recalcViewModel.lastDateLiveData, true)
        await(recalcViewModel.restBudgetPerDay, BigDecimal("120"))
        await(recalcViewModel.addToTodayBudget, BigDecimal("165"))

        // Split: the rest is spread over the days left, yesterday's spent moves into spent.
        runBlocking { RecalcBudgetUseCase(repository).splitToRestDays() }
        assertEquals(BigDecimal("120.00"), dailyBudget())
        assertEquals(BigDecimal("60.00"), runBlocking { repository.spent().first() })
        assertEquals(BigDecimal("120.00"), runBlocking { restBudgetForToday(repository).first() })
        // Done once a day: a second choice the same day changes nothing.
        runBlocking { RecalcBudgetUseCase(repository).addToToday() }
        assertEquals(BigDecimal("120.00"), dailyBudget())

        // Add to today: a fresh new day, the 90 left goes to today on top of its 75.
        yesterdayWithRest(NextAction.ASK)
        runBlocking { RecalcBudgetUseCase(repository).addToToday() }
        assertEquals(BigDecimal("165.00"), dailyBudget())
    }

    @Test
    fun theDefaultChoiceIsAppliedWithoutAsking() {
        yesterdayWithRest(NextAction.ADD_TODAY)
        checkNewDay()
        assertFalse(spendsViewModel.showLimitDialog.value)
        assertEquals(BigDecimal("165.00"), dailyBudget())

        yesterdayWithRest(NextAction.REST)
        checkNewDay()
        assertFalse(spendsViewModel.showLimitDialog.value)
        assertEquals(BigDecimal("120.00"), dailyBudget())
        // Checked again the same day: nothing more happens.
        checkNewDay()
        assertEquals(BigDecimal("120.00"), dailyBudget())
    }

    @Test
    fun spendingPastTheBudgetRaisesBudgetIsOver() {
        yesterdayWithRest(NextAction.ASK)
        await(spendsViewModel.budgetIsOver, false)
        spendsViewModel.addSpend(BigDecimal("250"), Date())
        await(spendsViewModel.budgetIsOver, true)
    }
}
