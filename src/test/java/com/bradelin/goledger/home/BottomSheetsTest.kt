/*
 * Renders BottomSheets on its own inside a bare ComponentActivity, with view models built by hand
 * over one in-memory database. The sheets are opened through AppViewModel's navigate and
 * showDescription. showSheets puts the same AppViewModel, SpendsViewModel and EditorViewModel
 * instances into a fresh ViewModelStore, so lookups inside the sheets find the objects the test
 * holds. The first test checks the history sheet's content and its close button. The second picks
 * the new-day option in its chooser, then moves the stored budget dates back a day and runs
 * SpendLimitCheck to see the choice applied.
 */
package com.bradelin.goledger.home

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ContextHolder
import unnamed.NextAction
import unnamed.PathState
import unnamed.PreferenceKeys2
import unnamed.SpendLimitCheck
import unnamed.SpendsRepository
import unnamed.Transaction
import unnamed.TransactionType
import unnamed.UpdateBudgetLambda
import unnamed.budgetDataStore
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomSheetsTest {
    /**
     * This property is not annotated itself. The rule chain below holds it as the inner rule, so
     * the activity is registered before the Compose rule launches it.
     */
    val compose = createAndroidComposeRule<ComponentActivity>()

    // The host activity is no activity of the app's manifest: it is made known to the package
    // manager before the rule starts it.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The activity is registered only if absent, so the package manager holds a single
            // entry for it.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit builds a new test instance for each test, so each test gets its own in-memory
     * database; close() releases it afterwards. The spread operator passes the migrations as
     * varargs.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).build()
    /**
     * This one repository backs SpendsViewModel and also the test's direct reads and writes.
     */
    private val repository = SpendsRepository(context, database)
    // Built as ViewModelFactory builds them (its cases 2, 3 and 9).
    private val app = AppViewModel(SavedStateHandle(), ContextHolder(context))
    private val spends = SpendsViewModel(SavedStateHandle(), repository)
    private val editor = EditorViewModel(SavedStateHandle())

    /**
     * Runs after each test, so no test's in-memory database outlives it.
     */
    @After
    fun close() = database.close()

    /**
     * The main screen's sheets, with the view models that the sheets' own hiltViewModel() calls
     * find in the store.
     */
    private fun showSheets() {
        // A fresh store is created on every call and filled before composition, so lookups inside
        // the sheets get the existing instances.
        val store = ViewModelStore()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(app, spends, editor).first { modelClass.isInstance(it) } as T
        }
        // Each class is requested once, so the store holds all three under their default keys
        // before any composable asks for them.
        listOf(AppViewModel::class.java, SpendsViewModel::class.java, EditorViewModel::class.java).forEach { ViewModelProvider(store, factory)[it] }
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        compose.setContent {
            // This replaces the ViewModelStoreOwner that view model lookups in the composition
            // use. app and spends are also passed to BottomSheets directly.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                BottomSheets(app, spends)
            }
        }
    }

    /**
     * Polls for up to 5 s for any node whose text contains the string. waitUntil fails the test
     * with a timeout if the text never appears.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun historySheetShowsTheSpendsByDayAndCloses() {
        // Saves a budget of 300 ending two days ahead before any spend is added. invoke(this) runs
        // the suspend block in runBlocking's scope.
        runBlocking { UpdateBudgetLambda(spends, BigDecimal("300"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
        val now = Date()
        // The spends fall yesterday, now and one second later, giving the history two day groups.
        spends.addSpend(BigDecimal("17.25"), Date(now.time - 86400000L))
        spends.addSpend(BigDecimal("43.5"), now)
        spends.addSpend(BigDecimal("61.75"), Date(now.time + 1000))
        showSheets()
        // Nothing has been requested yet, so no sheet header shows.
        assertEquals(0, compose.onAllNodes(hasText("History")).fetchSemanticsNodes().size)

        // Called on the UI thread, where the composition picks up the new route.
        compose.runOnUiThread { app.navigate(PathState("viewerHistory")) }
        waitForText("History")
        // Each text is waited for in turn; the order is not checked here.
        listOf("Today", "61.75", "43.5", "17.25").forEach { waitForText(it) }

        // The header's close button closes the sheet.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("History"))).performClick()
        // The sheet counts as closed once no text containing 61.75 is left.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("61.75", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun newDayDefaultChosenInItsSheetIsAppliedOnTheNextDay() {
        showSheets()
        // This route opens the chooser for what happens on a new day.
        compose.runOnUiThread { app.navigate(PathState("defaultRecalcBudgetChooser")) }
        waitForText("Add the rest to today")
        // Picking an option stores it and closes the chooser; the waits below check both.
        compose.onNodeWithText("Add the rest to today").performClick()
        // Read off the main thread: the store runs the choice's edit on the main thread that a
        // blocking read there would hold.
        val chosen = CoroutineScope(Dispatchers.IO).async { repository.nextAction().first { it == NextAction.ADD_TODAY } }
        // Each poll runs the main looper so the choice's edit can finish. The collector on the IO
        // dispatcher completes once nextAction emits ADD_TODAY.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); chosen.isCompleted }
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Add the rest to today")).fetchSemanticsNodes().isEmpty() }

        // 300 until tomorrow (150 a day), 60 spent, then the clock moves on a day: 90 of
        // yesterday's 150 is added to today's share of the 240 left (75).
        runBlocking {
            // Replaces the budget with 300 until tomorrow, which is two days counting today.
            UpdateBudgetLambda(spends, BigDecimal("300"), Date(System.currentTimeMillis() + 86400000L), null).invoke(this)
            // The spend is written straight through the repository inside runBlocking, so it is
            // stored before the dates are shifted.
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("60"), Date(), ""))
            // Moving both stored dates back one day makes the stored budget look as if it started
            // and was last changed yesterday.
            context.budgetDataStore.edit {
                // !! fails the test if the budget save above did not store these keys.
                it[PreferenceKeys2.startDate] = it[PreferenceKeys2.startDate]!! - 86400000L
                it[PreferenceKeys2.lastChangeDate] = it[PreferenceKeys2.lastChangeDate]!! - 86400000L
            }
        }
        // SpendLimitCheck is a suspend call, so it is launched in the view model's scope from the
        // UI thread.
        compose.runOnUiThread { spends.viewModelScope.launch { SpendLimitCheck(spends) } }
        // DataStore resumes the check on the main looper, which the test runs.
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            // == on BigDecimal is equals, which compares scale, so the expected value must be
            // 165.00, not 165.
            runBlocking { repository.dailyBudget().first() } == BigDecimal("165.00")
        }
        // Once the rest has been carried over, no limit dialog is requested.
        assertEquals(false, spends.showLimitDialog.value)

        // The budget-is-over description opens as asked.
        compose.runOnUiThread { app.showDescription(PathState("budgetIsOverDescription")) }
        // The wait looks for the title of the description sheet that this path opened.
        waitForText("Budget is over")
    }
}
