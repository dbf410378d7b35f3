/*
 * Drives the wallet screen end to end under Robolectric. Each test either clears the budget store
 * or seeds a budget through UpdateBudgetLambda, then opens the wallet from the main screen's pill
 * and edits it. It then polls the repository behind SpendsViewModel until the stored value equals
 * the expected one. The helpers all idle the main looper inside waitUntil, because the stores are
 * written by coroutines that finish after the click returns. pickFinishDate is shared with other
 * test classes: it scrolls the calendar so a month header sits at the top, then clicks the day
 * cell just beneath it.
 */
package com.bradelin.goledger.wallet

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.SpendsViewModel
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.CalendarSettings
import unnamed.TextSelectionMode
import unnamed.UpdateBudgetLambda
import unnamed.budgetDataStore
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The wallet opened from the main screen's rest-budget pill: a new budget with its finish date and
 * currency, a change that asks first, a custom currency and none, and an empty budget.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, not a stored field: each access asks the activity's ViewModelProvider, which hands
     * back the one SpendsViewModel kept for that activity.
     */
    private val spends get() = ViewModelProvider(compose.activity)[SpendsViewModel::class.java]

    /**
     * Polls for up to twenty seconds, idling the main looper before every check so posted work and
     * coroutine resumptions get to run between checks.
     */
    private fun waitFor(done: () -> Boolean) = compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); done() }

    private fun waitText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The suspend read runs under runBlocking on each poll. The comparison uses equals, so a
     * BigDecimal must match in scale as well: 96.00 passes, 96 does not.
     */
    private fun <T> waitStored(expected: T, read: suspend () -> Any?) = waitFor { runBlocking { read() } == expected }

    /** No budget stored yet, as on a first start (the budget store outlives one test's app). */
    private fun newUser() = runBlocking { compose.activity.budgetDataStore.edit { it.clear() } }

    /**
     * Spins the looper for at most five seconds while contentReady is false. If it is still false
     * after that, the loop ends quietly and waitText's own twenty-second limit is what fails the
     * test.
     */
    private fun openWallet() {
        val start = System.currentTimeMillis()
        while (!compose.activity.contentReady.value && System.currentTimeMillis() - start < 5000) shadowOf(Looper.getMainLooper()).idle()
        waitText("Rest for today")
        compose.onNodeWithText("Rest for today").performClick()
        waitText("Set the budget")
    }

    @Test
    fun aNewUserSetsBudgetFinishDateAndCurrencyAndTheMainScreenShowsTheDailyBudget() {
        newUser()
        openWallet()
        // The field is found by its Budget label and its whole text replaced, so any value already
        // in it is dropped.
        compose.onNodeWithText("Budget").performTextReplacement("3000")
        val finish = LocalDate.now().plusDays(30)
        compose.pickFinishDate(finish)
        // The world list, searched for the euro.
        compose.onNodeWithText("Currency").performClick()
        compose.onNodeWithText("From the world list").performClick()
        // More than one text field means the list's search field has appeared next to the wallet's
        // budget field; onLast then picks the search field.
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("EUR")
        waitText("Euro")
        compose.onNodeWithText("Euro").performClick()
        compose.onNodeWithText("OK").performClick()
        val euro = CalendarSettings("EUR", TextSelectionMode.FROM_LIST)
        // Apply is pressed only once the chosen currency has reached the repository, so the later
        // checks see the euro.
        waitStored(euro) { spends.repository.currency().first() }
        compose.onNodeWithText("Apply").performClick()

        // 31 days counting today and the finish day: 3000 / 31 = 96.77, rounded down to 96 a day
        // (97 a day would overstate the budget by 7), which the pill shows as today's rest, in euros.
        waitStored(BigDecimal("96.00")) { spends.repository.dailyBudget().first() }
        // The budget reads back with two decimals, so 3000 typed in is stored as 3000.00.
        assertEquals(BigDecimal("3000.00"), runBlocking { spends.repository.budget().first() })
        waitText("€96.00")
        compose.onNodeWithText("Rest for today").assertExists()
    }

    @Test
    fun changingTheBudgetAsksForConfirmationFirst() {
        // Seeds a 600 budget ending two days from now straight through the view model, without the
        // wallet; 86400000 is one day in milliseconds.
        runBlocking { UpdateBudgetLambda(spends, BigDecimal("600"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
        spends.addSpend(BigDecimal("10"), Date())
        openWallet()
        waitText("600")
        // With a budget already stored, the wallet's button reads Change budget rather than the
        // Apply a new user sees.
        compose.onNodeWithText("Budget").performTextReplacement("900")
        waitText("Change budget")
        compose.onNodeWithText("Change budget").performClick()
        waitText("Change the budget?")
        // While the dialog is open the stored budget is still the seeded 600.00, so the tap on
        // Change budget alone writes nothing.
        assertEquals(BigDecimal("600.00"), runBlocking { spends.repository.budget().first() })
        compose.onNodeWithText("OK").performClick()
        waitStored(BigDecimal("900.00")) { spends.repository.budget().first() }
        compose.onNodeWithText("Change the budget?").assertDoesNotExist()
    }

    @Test
    fun aCustomCurrencyAndNoneAreStoredAndShown() {
        runBlocking { UpdateBudgetLambda(spends, BigDecimal("600"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
        openWallet()
        // Custom opens the currencyEditor route's card.
        compose.onNodeWithText("Currency").performClick()
        compose.onNodeWithText("Custom").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > 1 }
        // onLast again picks the newest text field, the custom currency card's, instead of the
        // wallet's budget field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("coins")
        // The card has its own Apply; taking the last one targets it rather than the wallet's.
        compose.onAllNodes(hasText("Apply")).onLast().performClick()
        waitStored(CalendarSettings("coins", TextSelectionMode.CUSTOM)) { spends.repository.currency().first() }
        waitText("coins")

        compose.onNodeWithText("Currency").performClick()
        compose.onNodeWithText("None").performClick()
        // None is stored as a null code with the NONE mode, and the wallet then shows the word
        // None.
        waitStored(CalendarSettings(null, TextSelectionMode.NONE)) { spends.repository.currency().first() }
        waitText("None")
    }

    @Test
    fun anEmptyBudgetShowsWhyThereIsNoDailyBudgetAndCannotBeApplied() {
        // Clearing the store leaves the budget field empty; only the finish date is filled in, so
        // the only missing input is the budget.
        newUser()
        openWallet()
        compose.pickFinishDate(LocalDate.now().plusDays(30))
        compose.onNodeWithText("Unable to calculate the budget").assertExists()
        compose.onNodeWithText("The budget must be greater than zero", substring = true).assertExists()
        compose.onNodeWithText("Apply").assertIsNotEnabled()
    }
}

/**
 * The finishDateSelector route opened from the wallet's finish date: the day in its month of the
 * calendar, then its Apply.
 */
fun ComposeTestRule.pickFinishDate(day: LocalDate) {
    // Repeats the looper-idling, twenty-second poll of the test class, since an extension on
    // ComposeTestRule cannot reach that class's private helpers.
    val waitFor = { done: () -> Boolean -> waitUntil(20_000) { ShadowLooper.idleMainLooper(); done() } }
    onNodeWithText("Finish date").performClick()
    // The month's header as MonthHeader shows it: its name, with the year outside this year.
    val pattern = if (day.year == LocalDate.now().year) "LLLL" else "LLLL yyyy"
    // LLLL is the standalone month name in the default locale; its first letter is title-cased so
    // it matches the header's text exactly.
    val month = day.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault())).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    waitFor { onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
    // The calendar sheet opens over the wallet, so the last scrollable node is taken as its month
    // list.
    val list = onAllNodes(hasScrollAction()).onLast()
    list.performScrollToNode(hasText(month))
    // The header to the list's top, so that its month's days show below it.
    val listTop = list.fetchSemanticsNode().boundsInRoot.top
    // Scrolls by the header's distance below the list's top. A header drawn 240 px below the
    // list's top gives a scroll of 240 and lands at its top edge.
    list.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, onNodeWithText(month).fetchSemanticsNode().boundsInRoot.top - listTop) }
    val top = onNodeWithText(month).fetchSemanticsNode().boundsInRoot.bottom
    // A day number can also show in the next month further down, so candidates are limited to
    // enabled, clickable cells below the header, and the one nearest to it is taken.
    val cell = onAllNodes(hasText(day.dayOfMonth.toString()) and hasClickAction() and isEnabled()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.top > top }.minBy { it.boundsInRoot.top }
    // The chosen cell is matched by its semantics id, because its text alone could match cells of
    // other months.
    onAllNodes(hasText(day.dayOfMonth.toString()) and hasClickAction()).filterToOne(SemanticsMatcher("node ${cell.id}") { it.id == cell.id }).performClick()
    onAllNodes(hasText("Apply")).onLast().performClick()
    // The sheet counts as closed once nothing shows the month header's text.
    waitFor { onAllNodes(hasText(month)).fetchSemanticsNodes().isEmpty() }
}
