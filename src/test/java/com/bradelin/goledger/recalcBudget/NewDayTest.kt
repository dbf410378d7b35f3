/*
 * Checks how the app handles a new day: the choice between splitting the rest and adding it to
 * today, a default choice stored in the settings, and the sheet for an overspent budget. Each test
 * writes its data first through the app's own repository, with setBudget and addSpent, then shifts
 * the stored start and last-change days with dayBefore, then launches MainActivity through
 * ActivityScenario. It checks what the sheet offers and the daily budget that the repository then
 * emits. Shifting days again and recreating the scenario stands in for a further day passing.
 */
package com.bradelin.goledger.recalcBudget

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.MyApplication
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.NextAction
import unnamed.PreferenceKeys2
import unnamed.Transaction
import unnamed.TransactionType
import unnamed.UpdateBudgetLambda
import unnamed.budgetDataStore
import java.math.BigDecimal
import java.util.Date

/**
 * The app reads "today" from new Date(), so the tests move the stored days (the period's start and
 * its last recalculation) back one day instead of the clock, then open the app.
 */
@RunWith(RobolectricTestRunner::class)
class NewDayTest {
    /**
     * An empty rule starts no activity, so each test can fill the stores before ActivityScenario
     * launches the screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application instance, whose generated component supplies the repository and whose budget
     * store the activity reads.
     */
    private val context = ApplicationProvider.getApplicationContext<MyApplication>()

    // The app's own repository, over the database and the budget store that the activity reads.
    private val repository = (context.generatedComponent() as AppComponent).createProvider()

    /**
     * The end date is now plus days × 86,400,000 ms, so days = 1 ends tomorrow. The Int times Long
     * product is a Long and does not overflow. The lambda runs against a fresh SpendsViewModel
     * over the shared repository, inside the runBlocking scope.
     */
    private fun setBudget(budget: String, days: Int) = runBlocking {
        UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal(budget), Date(System.currentTimeMillis() + days * 86400000L), null).invoke(this)
    }

    /**
     * 300 until tomorrow (150 a day) and 60 spent, made yesterday's: 90 of yesterday's 150 is
     * left, 240 of the budget, two days left (today and tomorrow).
     */
    private fun yesterdayWithRest(nextAction: NextAction) {
        // The budget must be written before dayBefore, whose !! fails when the start date or
        // last-change key is missing.
        setBudget("300", 1)
        runBlocking {
            // The stored choice is read when a new day is handled, so it is set before the
            // activity starts.
            repository.setNextAction(nextAction)
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("60"), Date(), ""))
        }
        // Moves the stored days after the spend is added, so the app sees the last recalculation
        // as a day old when it opens.
        dayBefore()
    }

    /**
     * Both keys move back together, by 86,400,000 ms each; moving only one would leave the
     * period's start and its last recalculation on different days.
     */
    private fun dayBefore() = runBlocking {
        context.budgetDataStore.edit {
            it[PreferenceKeys2.startDate] = it[PreferenceKeys2.startDate]!! - 86400000L
            it[PreferenceKeys2.lastChangeDate] = it[PreferenceKeys2.lastChangeDate]!! - 86400000L
        }
    }

    /**
     * Takes one value of the flow and casts it, so it fails if the repository emits something
     * other than a BigDecimal.
     */
    private fun dailyBudget() = runBlocking { repository.dailyBudget().first() as BigDecimal }

    /**
     * Matches substrings, so a label such as "Add 90" is found inside longer text.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        ShadowLooper.idleMainLooper()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * BigDecimal equality counts scale, so "120.00" matches but "120" would not; the amounts below
     * are therefore given with two places.
     */
    private fun waitForDailyBudget(amount: String) = compose.waitUntil(20_000) {
        ShadowLooper.idleMainLooper()
        dailyBudget() == BigDecimal(amount)
    }

    @Test
    fun aNewDayOffersToSplitTheRestOverTheDaysLeftOrAddItToToday() {
        // Prepares the state the doc of yesterdayWithRest describes, with the app set to ask.
        yesterdayWithRest(NextAction.ASK)
        // The activity starts only now, after the data and the shifted days are stored.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // 240 over the two days left, or yesterday's 90 added to today.
            waitForText("New daily budget")
            // 300 − 60 = 240 left over the 2 days left gives 120 a day.
            waitForText("Split the rest over the days left: 120")
            // 150 − 60 = 90 of yesterday's share is left.
            waitForText("Add 90")
            compose.onNodeWithText("Split the rest over the days left: 120", substring = true).performClick()
            waitForDailyBudget("120.00")
            // Choosing the split leaves the spent total as it was: only the daily budget changes.
            assertEquals(BigDecimal("60.00"), runBlocking { repository.spent().first() })
            waitForText("120.00")

            // Another day on, all of the day's 120 is left: added to today, it comes on top of
            // today's share (60) of the other 120.
            dayBefore()
            // Recreating the activity makes it read the shifted days again, as a fresh start
            // would.
            scenario.recreate()
            waitForText("Add 120")
            compose.onNodeWithText("Add 120", substring = true).performClick()
            // 120 + 60 = 180: the untouched day's 120 plus today's share of the other 120.
            waitForDailyBudget("180.00")
            waitForText("180.00")
        }
    }

    @Test
    fun theDefaultChoicePickedInTheSettingsIsAppliedAtTheNextNewDayWithoutAsking() {
        // 300 until tomorrow (150 a day), 60 of today's 150 spent, and the choice left at asking.
        setBudget("300", 1)
        // Unlike yesterdayWithRest, the days are not shifted here, so the first launch shows the
        // normal main screen.
        runBlocking {
            repository.setNextAction(NextAction.ASK)
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("60"), Date(), ""))
        }
        // The activity launches with today as a normal day.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Rest for today")
            // The toolbar's settings button: the button without a label right of the rest-budget pill.
            val pill = compose.onNodeWithText("Rest for today").fetchSemanticsNode().boundsInRoot
            // Clickable, unlabeled nodes to the right of the pill whose vertical center lies
            // within the pill's height; the leftmost of them is taken. The node is then matched
            // again by id, so the click goes to the live node.
            compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.boundsInRoot.left > pill.right && it.boundsInRoot.center.y in pill.top..pill.bottom }
                .minBy { it.boundsInRoot.left }
                .let { node -> compose.onAllNodes(hasClickAction()).filterToOne(SemanticsMatcher("settings button") { it.id == node.id }) }
                .performClick()
            waitForText("Settings")
            // The row can lie below the sheet's visible part, so it is scrolled to before the
            // click.
            compose.onNodeWithText("On a new day").performScrollTo().performClick()
            waitForText("Add the rest to today")
            compose.onNodeWithText("Add the rest to today").performClick()
            // Waits until the choice is stored, because the next launch reads it from the
            // repository.
            compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); runBlocking { repository.nextAction().first() } == NextAction.ADD_TODAY }

            // The next day, yesterday's 90 goes on top of today's share (75) of the other 150; no
            // sheet asks.
            dayBefore()
            scenario.recreate()
            // 150 − 60 = 90 carried, plus half of the remaining 150, which is 75, gives 165.
            waitForDailyBudget("165.00")
            waitForText("165.00")
            // With a stored choice, no "New daily budget" sheet may be shown.
            assertEquals(0, compose.onAllNodes(hasText("New daily budget")).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aBudgetSpentPastItsEndShowsTheBudgetIsOverSheetWhenTheAppOpens() {
        // 300 until two days from now.
        setBudget("300", 2)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Rest for today")
            // 400 is more than the whole budget of 300.
            listOf("4", "0", "0").forEach { compose.onNodeWithText(it).performClick() }
            // The apply key: the tall key at the keypad's bottom right, the lowest key without a label.
            compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
                .maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
                .let { node -> compose.onAllNodes(hasClickAction()).filterToOne(SemanticsMatcher("apply key") { it.id == node.id }) }
                .performClick()
            // compareTo ignores scale, so a stored 400.00 matches 400 too.
            compose.waitUntil(20_000) {
                ShadowLooper.idleMainLooper()
                runBlocking { repository.loadSpends() }.singleOrNull()?.amount?.compareTo(BigDecimal("400")) == 0
            }

            // Opened again, the app tells that the budget is over.
            scenario.recreate()
            // The sheet appears only on the next start, which the recreate stands in for.
            waitForText("Budget is over")
        }
    }
}
