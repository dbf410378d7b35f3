package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinishPeriodTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    // The app's manifest declares no ComponentActivity: register it before the rule starts one.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager)
                    .addActivityIfNotPresent(ComponentName(ApplicationProvider.getApplicationContext(), ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java)
        .addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).allowMainThreadQueries().build()
    private val repository = SpendsRepository(context, database)
    // Built as ViewModelFactory builds them (indexes 9 and 2).
    private val spendsViewModel = SpendsViewModel(SavedStateHandle(), repository)
    private val appViewModel = AppViewModel(SavedStateHandle(), ContextHolder(context))

    @After
    fun close() = database.close()

    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86400000L)

    private fun spend(amount: String, days: Int, tag: String) =
        database.getTransactionDao().insert(Transaction(TransactionType.SPENT, BigDecimal(amount), daysAgo(days), tag))

    @Test
    fun finishedPeriodShowsSpendsByTagAndLeadsToTheWallet() {
        runBlocking {
            repository.setBudget(BigDecimal("300"), daysAgo(1))
            repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
        }
        spend("10", 4, "food"); spend("5.5", 3, "food"); spend("20", 3, "taxi"); spend("3", 2, "")
        compose.setContent { FinishPeriod(spendsViewModel, appViewModel) }
        compose.onNodeWithText("food").assertExists()
        compose.onNodeWithText("15.5 pts").assertExists()
        compose.onNodeWithText("20 pts").assertExists()
        compose.onNodeWithText("Other").assertExists()
        compose.onNodeWithText("3 pts").assertExists()
        compose.onNodeWithText("Set the budget").performScrollTo().performClick()
        assertEquals("wallet", appViewModel.navigation.value!!.name)
    }

    @Test
    fun minMaxCardsShowTheSmallestAndTheLargestSpend() {
        runBlocking {
            repository.setBudget(BigDecimal("300"), daysAgo(1))
            repository.setCurrency(CalendarSettings("pts", TextSelectionMode.CUSTOM))
        }
        spend("12", 4, "food"); spend("70", 3, "rent"); spend("4", 2, "tea")
        compose.setContent { FinishPeriod(spendsViewModel, appViewModel) }
        compose.onNodeWithText("Smallest spend").assertExists()
        compose.onNodeWithText("Largest spend").assertExists()
        // Each amount has its tag row; the smallest and the largest also have their card, with the
        // spend's tag under it.
        compose.onAllNodesWithText("4 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("70 pts", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("12 pts", substring = true).assertCountEquals(1)
        compose.onAllNodesWithText("rent").assertCountEquals(2)
    }

    @Test
    fun periodWithoutSpendsShowsNoSpends() {
        compose.setContent { FinishPeriod(spendsViewModel, appViewModel) }
        compose.onNodeWithText("No spends yet").assertExists()
    }

    @Test
    fun tagSplitAndDonutBranches() {
        fun tx(amount: String, tag: String) = Transaction(TransactionType.SPENT, BigDecimal(amount), Date(), tag)
        val palette = listOf(Color.Red, Color.Blue)
        // One spend: one usage, in the first colour.
        val one = tagUsages(listOf(tx("7", "a")), "Other", palette)
        assertEquals(listOf(TagUsage("a", BigDecimal("7"), PillStyle(Color.Red), false)), one)
        // Zero amounts: every tag still gets a usage, the untagged one as the special one.
        val zero = tagUsages(listOf(tx("0", "a"), tx("0", "")), "Other", palette)
        assertEquals(listOf("a", "Other"), zero.map { it.name })
        assertEquals(listOf(false, true), zero.map { it.isSpecial })
        // The donut's drawer draws an all-zero split (one minimal slice per tag) and a single slice.
        for (slices in listOf(zero, one)) {
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(100f, 100f)) {
                PieChartDrawer(0f, 0f, 0f, 0f, slices).invoke(this)
            }
        }
    }
}
