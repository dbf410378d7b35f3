package unnamed

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FinishPeriodTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86400000L)

    /**
     * A period of 300 pts that finished yesterday, with the given spends (amount, days ago, tag)
     * stored; then the finishPeriod route opens over the main screen.
     */
    private fun finishedPeriod(vararg spends: Triple<String, Int, String>): AppViewModel {
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val model = ViewModelProvider(activity)[SpendsViewModel::class.java]
        runBlocking {
            UpdateBudgetLambda(model, BigDecimal("300"), daysAgo(1), null).invoke(this)
            model.repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
            for ((amount, days, tag) in spends) model.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal(amount), daysAgo(days), tag))
        }
        await { activity.contentReady.value }
        compose.runOnUiThread { app.navigate(PathState("finishPeriod")) }
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Set the budget")).fetchSemanticsNodes().isNotEmpty() }
        return app
    }

    @Test
    fun aFinishedPeriodShowsItsSpendsByTagTheSmallestAndLargestAndTheCalendar() {
        finishedPeriod(Triple("12", 4, "food"), Triple("5.5", 3, "food"), Triple("70", 3, "rent"), Triple("4", 2, ""))
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Smallest spend")).fetchSemanticsNodes().isNotEmpty() }
        // One row per tag, summed: food 12 + 5.5, rent 70, the untagged spend under "Other".
        compose.onNodeWithText("17.5 pts").assertExists()
        compose.onNodeWithText("Other").assertExists()
        // The smallest (4, untagged) and the largest (70, rent) spends have their cards besides
        // their tag rows.
        compose.onNodeWithText("Largest spend").assertExists()
        compose.onAllNodesWithText("4 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("70 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("rent").assertCountEquals(2)
        // The spends calendar shows the period's month.
        val month = YearMonth.now().format(DateTimeFormatter.ofPattern("LLLL", Locale.getDefault()))
        compose.onNodeWithText(month.replaceFirstChar { it.titlecase(Locale.getDefault()) }).assertExists()
    }

    @Test
    fun aFinishedPeriodWithoutSpendsSaysSo() {
        finishedPeriod()
        compose.onNodeWithText("No spends yet").assertExists()
        compose.onAllNodesWithText("Smallest spend").assertCountEquals(0)
    }

    @Test
    fun startingANewPeriodOpensTheWallet() {
        val app = finishedPeriod(Triple("20", 2, "taxi"))
        compose.onNodeWithText("Set the budget").performScrollTo().performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Apply")).fetchSemanticsNodes().isNotEmpty() || compose.onAllNodes(hasText("Budget")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("wallet", app.navigation.value!!.name)
        compose.onNodeWithText("Budget").assertExists()
    }
}
