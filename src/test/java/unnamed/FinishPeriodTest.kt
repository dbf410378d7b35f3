/*
 * Covers the finished-period sheet and what follows it. Data is written through the app's own
 * repository, created from the application's generated component. MainActivity is launched with
 * ActivityScenario, and the empty compose rule then finds its composition. finishedPeriod stores a
 * 300 pts budget that ended yesterday, plus any given spends, and waits for the sheet. The
 * calendar test instead moves time by shifting every stored date back a day with dayBefore. The
 * last test sets a new budget from the sheet and follows the app back to the main screen and its
 * tip.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.MyApplication
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.wallet.pickFinishDate
import kotlinx.coroutines.flow.first
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FinishPeriodTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<MyApplication>()

    // The app's own repository, over the database and the budget store that the activity reads.
    private val repository = (context.generatedComponent() as AppComponent).createProvider()

    /**
     * A negative count gives a future date: daysAgo(-1) is this time tomorrow.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86400000L)

    /**
     * A period of 300 pts that finished yesterday, with the given spends (amount, days ago, tag)
     * stored through the app's own repository; then the app opens, and its check at start leads to
     * the finishPeriod sheet.
     */
    private fun finishedPeriod(vararg spends: Triple<String, Int, String>, test: (ActivityScenario<MainActivity>) -> Unit) {
        runBlocking {
            // A fresh SpendsViewModel with an empty SavedStateHandle is made only to run the
            // budget update over the shared repository.
            UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal("300"), daysAgo(1), null).invoke(this)
            repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
            for ((amount, days, tag) in spends) repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal(amount), daysAgo(days), tag))
        }
        // use closes the scenario when the block returns, so each test's activity is torn down
        // before the next one starts.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Set the budget")).fetchSemanticsNodes().isNotEmpty() }
            test(scenario)
        }
    }

    @Test
    fun aFinishedPeriodShowsItsSpendsByTagTheSmallestAndLargestAndTheCalendar() = finishedPeriod(Triple("12", 4, "food"), Triple("5.5", 3, "food"), Triple("70", 3, "rent"), Triple("4", 2, "")) {
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Smallest spend")).fetchSemanticsNodes().isNotEmpty() }
        // One row per tag, summed: food 12 + 5.5, rent 70, the untagged spend under "Other".
        compose.onNodeWithText("17.5 pts").assertExists()
        compose.onNodeWithText("Other").assertExists()
        // The smallest (4, untagged) and the largest (70, rent) spends have their cards besides
        // their tag rows.
        compose.onNodeWithText("Largest spend").assertExists()
        // Substring matching counts every text that contains the amount, so each amount must
        // appear in exactly two places; another text such as 14 pts would also match and raise the
        // count.
        compose.onAllNodesWithText("4 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("70 pts", substring = true).assertCountEquals(2)
        // The spends calendar shows the period's month.
        val month = YearMonth.now().format(DateTimeFormatter.ofPattern("LLLL", Locale.getDefault()))
        compose.onNodeWithText(month.replaceFirstChar { it.titlecase(Locale.getDefault()) }).assertExists()
    }

    /**
     * The app reads "today" from new Date(), so the day moves on by moving what is stored back one
     * day instead of the clock: the period's dates and the transactions' dates.
     */
    private fun dayBefore() = runBlocking {
        ApplicationProvider.getApplicationContext<MyApplication>().budgetDataStore.edit {
            // Each date key moves back one day in milliseconds. The !! requires all three keys to
            // be stored already, so this can only run after a budget has been set.
            for (key in listOf(PreferenceKeys2.startDate, PreferenceKeys2.lastChangeDate, PreferenceKeys2.finishDate)) it[key] = it[key]!! - 86400000L
        }
        withContext(Dispatchers.IO) {
            // Room's DAO is used on Dispatchers.IO, off the main thread.
            val dao = repository.database.getTransactionDao()
            // getAllOnce reads the rows once, before any change, so the reinserted rows are not
            // visited again by this loop.
            for (row in dao.getAllOnce()) {
                dao.delete(row)
                // Each row is deleted and inserted again as a copy with its date one day earlier.
                dao.insert(Transaction.copy(row, row.amount, Date(row.date.time - 86400000L), row.comment, 1))
            }
        }
    }

    /** The colours of the texts that read the day's number, as drawn. */
    private fun textColors(day: LocalDate) = compose.onAllNodesWithText(day.dayOfMonth.toString()).fetchSemanticsNodes().map { node ->
        mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
    }

    /** The colour of a day's number on a day drawn in the given colour (the light theme's roles). */
    private fun onDay(color: Color) = Color(MaterialColors.getColorRoles(color.toArgb(), true).onAccentContainer)

    @Test
    fun theCalendarDrawsADayUnderItsBudgetInItsShareLeftAndADayOverItAsOverspent() {
        // Two days ago: 300 over that day and the next (first set at 200, then changed), 150 a
        // day, and 40 of it spent.
        runBlocking {
            UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal("200"), daysAgo(-1), null).invoke(this)
            UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal("300"), daysAgo(-1), null).invoke(this)
            repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("40"), Date(), "food"))
        }
        // After this shift the first day reads as yesterday, and today is the period's last day.
        dayBefore()
        // Yesterday, the last day: the new day's budget is the rest, 260, and 300 is spent.
        runBlocking {
            // splitToRestDays puts what is left, 300 less 40 = 260, on the one remaining day.
            RecalcBudgetUseCase(repository).splitToRestDays()
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("300"), Date(), "rent"))
        }
        // The second shift puts the finish date at yesterday, so the app opens on the finished
        // period and the first day is now two days ago.
        dayBefore()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Smallest spend")).fetchSemanticsNodes().isNotEmpty() }
            // 110 of 150 left: 0.73 of the way from the first commit's "nothing left" colour to
            // its "all of it left" one.
            val underBudget = lerpAll(listOf(Color(CalendarColors.remainingStart.toULong()), Color(CalendarColors.remainingEnd.toULong())), 0.73f)
            // The day's number is drawn in a colour derived from its cell's colour, so the
            // expected cell colour goes through onDay before it is looked up.
            assertTrue(onDay(underBudget) in textColors(LocalDate.now().minusDays(2)))
            // Yesterday's 300 spent against its 260 budget is over, so its number is drawn on the
            // overspent colour.
            assertTrue(onDay(Color(CalendarColors.overspent.toULong())) in textColors(LocalDate.now().minusDays(1)))
        }
    }

    @Test
    fun aFinishedPeriodWithoutSpendsSaysSo() = finishedPeriod {
        compose.onNodeWithText("No spends yet").assertExists()
        compose.onAllNodesWithText("Smallest spend").assertCountEquals(0)
    }

    @Test
    fun aNewBudgetSetFromTheFinishedPeriodBringsTheMainScreenBackWithItsDailyRest() = finishedPeriod(Triple("20", 2, "taxi")) { scenario ->
        val tip = "Today's rest budget. Tap it to change the budget."
        fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        fun waitFor(done: () -> Boolean) = compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); done() }
        // The rest-budget tip, not yet seen, waits while a sheet is over its pill.
        compose.mainClock.advanceTimeBy(3000)
        assertFalse("the tip is drawn over the finished period", shows(tip))

        compose.onNodeWithText("Set the budget").performScrollTo().performClick()
        // The wallet shows, and the finished period's sheet is gone from over it.
        waitFor { shows("Budget") && !shows("Period finished") }
        // The navigation state's route name confirms the wallet is showing, not just a node with
        // matching text.
        scenario.onActivity { assertEquals("wallet", ViewModelProvider(it)[AppViewModel::class.java].navigation.value!!.name) }
        compose.mainClock.advanceTimeBy(3000)
        assertFalse("the tip is drawn over the wallet", shows(tip))

        // 900 until the day after tomorrow: three days, 300 a day.
        compose.onNodeWithText("Budget").performTextReplacement("900")
        compose.pickFinishDate(LocalDate.now().plusDays(2))
        // Because a budget already exists, the wallet asks for confirmation before storing the
        // change.
        compose.onNodeWithText("Change budget").performClick()
        waitFor { shows("Change the budget?") }
        compose.onNodeWithText("OK").performClick()
        // Three days counting today, so 900 / 3 = 300.00 is stored, with two decimals.
        waitFor { runBlocking { repository.dailyBudget().first() } == BigDecimal("300.00") }
        // The main screen is back once its daily rest shows in pts and the wallet's Budget field
        // is gone.
        waitFor { shows("300.00 pts") && !shows("Budget") }
        compose.onNodeWithText("Rest for today").assertExists()
        // With no sheet over the pill, its tip shows.
        waitFor { shows(tip) }
    }
}
