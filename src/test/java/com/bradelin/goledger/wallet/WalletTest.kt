package com.bradelin.goledger.wallet

import com.bradelin.goledger.hostedIn
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import unnamed.BudgetTotal
import unnamed.CalendarSettings
import unnamed.ContextHolder
import unnamed.CurrencyPickHandler
import unnamed.DateUtils
import unnamed.EditBlock
import unnamed.SpendsRepository
import unnamed.TextSelectionMode
import unnamed.dailyBudgetOf
import unnamed.formatAmount
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Date

/**
 * The wallet's save path through the Wallet composable: the per-day preview (BudgetTotal), the
 * apply button (ApplyButtonContent running BudgetSaveAction), the change confirmation
 * (ConfirmChangeBudgetContent), the finish date from the finishDateSelector route
 * (FinishDateSelector) and the currency callbacks (CurrencyPickHandler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedIn(compose)

    private val context get() = compose.activity.applicationContext
    private val database by lazy {
        Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).allowMainThreadQueries().build()
    }
    private val repository by lazy { SpendsRepository(context, database) }
    private val spends by lazy { SpendsViewModel(SavedStateHandle(), repository) }
    private val app by lazy { AppViewModel(SavedStateHandle(), ContextHolder(context)) }

    @After
    fun close() = database.close()

    private fun <T> awaitStored(expected: T, read: suspend () -> Any?) {
        var last: Any? = null
        val deadline = System.currentTimeMillis() + 5000
        while (last != expected && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            last = runBlocking { read() }
        }
        assertEquals(expected, last)
    }

    @Test
    fun newBudgetStoresThePerDayShownAndAChangeAsksFirst() {
        val usd = CalendarSettings("USD", TextSelectionMode.FROM_LIST)
        spends.setCurrency(usd)
        awaitStored(usd) { repository.currency().first() }
        var done = 0
        compose.setContent { Wallet(spendsViewModel = spends, appViewModel = app, onClose = { done++ }) }
        compose.waitUntil(5000) { compose.onAllNodesWithText("Apply").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Budget").performTextReplacement("3000")
        compose.onNodeWithText("Finish date").performClick()
        val finish = Date(System.currentTimeMillis() + 30 * 86400000L)
        compose.runOnIdle { app.navigation.value!!.callback.invoke(mapOf("finishDate" to finish)) }

        // 31 days counting today and the finish day: 3000 / 31 = 96.77, HALF_EVEN at the budget's
        // scale 0 gives 97, and the floor keeps 97.
        val perDay = dailyBudgetOf(BigDecimal("3000"), finish, Date())
        assertEquals(BigDecimal("97"), perDay)
        val shown = formatAmount(context, perDay, usd)
        compose.onNodeWithText("$shown per day").assertExists()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Apply").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apply").performClick()

        awaitStored(BigDecimal("97.00")) { repository.dailyBudget().first() }
        assertEquals(BigDecimal("3000.00"), runBlocking { repository.budget().first() })
        assertEquals(CalendarSettings("USD", TextSelectionMode.FROM_LIST), runBlocking { repository.currency().first() })
        assertEquals(EditBlock.OPEN_WALLET, app.events.value)
        assertEquals(1, done)

        // With a spend stored the button offers a change, and the change waits for the OK.
        spends.addSpend(BigDecimal("10"), Date())
        compose.waitUntil(5000) { compose.onAllNodesWithText("Change budget").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Change budget").performClick()
        compose.onNodeWithText("Change the budget?").assertExists()
        assertEquals(1, done)
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(5000) { done == 2 }
        compose.onNodeWithText("Change the budget?").assertDoesNotExist()
    }

    @Test
    fun walletSetsBudgetAndFinishDate() {
        // The home sheets host the finishDateSelector route over the wallet and answer its
        // callback with the picked day under "finishDate", as FinishDateSuspendAction does.
        compose.setContent {
            val route by app.navigation.observeAsState()
            Box {
                Wallet(spendsViewModel = spends, appViewModel = app)
                route?.takeIf { it.name == "finishDateSelector" }?.let { open ->
                    FinishDateSelector(open.args["initialDate"] as Date?, { app.navigation.value = null }) {
                        open.callback.invoke(mapOf("finishDate" to it))
                        app.navigation.value = null
                    }
                }
            }
        }
        compose.waitUntil(5000) { compose.onAllNodesWithText("Apply").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Budget").performTextReplacement("3000")
        compose.onNodeWithText("Finish date").performClick()
        // The last day of this month, in the first month the calendar lists.
        val last = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
        compose.onAllNodes(hasText(last.dayOfMonth.toString()) and hasClickAction())[0].performClick()
        compose.onAllNodesWithText("Apply")[1].performClick()
        compose.waitForIdle()
        val finish = DateUtils.toDate(last)
        val currency = runBlocking { repository.currency().first() } as CalendarSettings
        val perDay = dailyBudgetOf(BigDecimal("3000"), finish, Date())
        compose.onNodeWithText("${formatAmount(context, perDay, currency)} per day").assertExists()
        compose.onNodeWithText("Apply").performClick()
        awaitStored(perDay.setScale(2)) { repository.dailyBudget().first() }
        assertEquals(BigDecimal("3000.00"), runBlocking { repository.budget().first() })
        // The period ends at the end of the picked day.
        assertEquals(true, DateUtils.isSameDay(finish, runBlocking { repository.finishDate().first() } as Date))
    }

    @Test
    fun emptyBudgetShowsWhyNoPerDayFigure() {
        compose.setContent { BudgetTotal.showTotal(BigDecimal.ZERO, BigDecimal.ZERO, 31, CalendarSettings(null, TextSelectionMode.NONE)) }
        compose.onNodeWithText("Unable to calculate the budget").assertExists()
        compose.onNodeWithText("- The budget must be greater than zero", substring = true).assertExists()
    }

    @Test
    fun customCurrencyAndNoneAreStored() {
        val selected = mutableStateOf(CalendarSettings("USD", TextSelectionMode.FROM_LIST))
        CurrencyPickHandler(spends, { Unit }, selected, 1).invoke("coins")
        awaitStored(CalendarSettings("coins", TextSelectionMode.CUSTOM)) { repository.currency().first() }
        CurrencyPickHandler(spends, { Unit }, selected, 2).invoke(true)
        awaitStored(CalendarSettings(null, TextSelectionMode.NONE)) { repository.currency().first() }
        assertEquals(CalendarSettings(null, TextSelectionMode.NONE), selected.value)
    }
}
