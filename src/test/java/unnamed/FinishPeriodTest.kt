package unnamed

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.MyApplication
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FinishPeriodTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86400000L)

    /**
     * A period of 300 pts that finished yesterday, with the given spends (amount, days ago, tag)
     * stored through the app's own repository; then the app opens, and its check at start leads to
     * the finishPeriod sheet.
     */
    private fun finishedPeriod(vararg spends: Triple<String, Int, String>, test: (ActivityScenario<MainActivity>) -> Unit) {
        val repository = (ApplicationProvider.getApplicationContext<MyApplication>().generatedComponent() as AppComponent).createProvider()
        runBlocking {
            UpdateBudgetLambda(SpendsViewModel(SavedStateHandle(), repository), BigDecimal("300"), daysAgo(1), null).invoke(this)
            repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
            for ((amount, days, tag) in spends) repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal(amount), daysAgo(days), tag))
        }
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
        compose.onAllNodesWithText("4 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("70 pts", substring = true).assertCountEquals(2)
        // The spends calendar shows the period's month.
        val month = YearMonth.now().format(DateTimeFormatter.ofPattern("LLLL", Locale.getDefault()))
        compose.onNodeWithText(month.replaceFirstChar { it.titlecase(Locale.getDefault()) }).assertExists()
    }

    @Test
    fun aFinishedPeriodWithoutSpendsSaysSo() = finishedPeriod {
        compose.onNodeWithText("No spends yet").assertExists()
        compose.onAllNodesWithText("Smallest spend").assertCountEquals(0)
    }

    @Test
    fun startingANewPeriodOpensTheWallet() = finishedPeriod(Triple("20", 2, "taxi")) { scenario ->
        compose.onNodeWithText("Set the budget").performScrollTo().performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Budget")).fetchSemanticsNodes().isNotEmpty() }
        scenario.onActivity { assertEquals("wallet", ViewModelProvider(it)[AppViewModel::class.java].navigation.value!!.name) }
        compose.onNodeWithText("Budget").assertExists()
    }
}
