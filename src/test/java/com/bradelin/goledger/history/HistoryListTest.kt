package com.bradelin.goledger.history

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ContextHolder
import unnamed.EditBlock
import unnamed.EditorMode
import unnamed.HistoryList
import unnamed.NodeFactory
import unnamed.SpendsRepository
import unnamed.UpdateBudgetLambda
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryListTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    // The host activity is no activity of the app's manifest: it is made known to the package
    // manager before the rule starts it.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun spendsByDaySwipeDeletesWithUndoAndSwipeEdits() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).addMigrations(*DatabaseModule.ACTUAL_PLACEHOLDER).build()
        val repository = SpendsRepository(context, database)
        // Built as ViewModelFactory builds them (its cases 2, 3 and 9).
        val app = AppViewModel(SavedStateHandle(), ContextHolder(context))
        val editor = EditorViewModel(SavedStateHandle())
        val spends = SpendsViewModel(SavedStateHandle(), repository)
        runBlocking { UpdateBudgetLambda(spends, BigDecimal("300"), Date(System.currentTimeMillis() + 2 * 86400000L), null).invoke(this) }
        val now = Date()
        spends.addSpend(BigDecimal("17.25"), Date(now.time - 86400000L))
        spends.addSpend(BigDecimal("43.5"), now)
        spends.addSpend(BigDecimal("61.75"), Date(now.time + 1000))
        var closed = false
        compose.setContent {
            HistoryList.Content(app, spends, editor, onClose = object : NodeFactory {
                override fun invoke(): Any { closed = true; return Unit }
            })
        }

        // Newest first, under a header for each day.
        val order = listOf("Today", "61.75", "43.5", "17.25").map { text ->
            compose.waitUntil(5000) { compose.onAllNodesWithText(text).isNotEmpty() }
            compose.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y
        }
        assertEquals(order.sorted(), order)
        assertEquals(3, runBlocking { repository.loadSpends() }.size)

        // Swiped from the end: deleted, and the snackbar's undo brings it back.
        swipe("43.5", -2000f)
        compose.waitUntil(5000) { compose.onAllNodesWithText("Undo").isNotEmpty() }
        compose.waitUntil(5000) { runBlocking { repository.loadSpends() }.size == 2 }
        compose.onNodeWithText("Undo").performClick()
        compose.waitUntil(5000) { runBlocking { repository.loadSpends() }.size == 3 }
        compose.waitUntil(5000) { compose.onAllNodesWithText("43.5").isNotEmpty() }

        // Swiped from the start: opened in the editor, the history closes.
        swipe("17.25", 2000f)
        compose.waitUntil(5000) { closed }
        assertEquals(EditorMode.EDIT, editor.editorMode.value)
        assertEquals(0, BigDecimal("17.25").compareTo(editor.spent!!.amount))
        assertEquals(EditBlock.SWIPE_EDIT_SPENT, app.events.value)
        assertTrue(runBlocking { repository.loadSpends() }.any { it.amount.compareTo(BigDecimal("17.25")) == 0 })
        database.close()
    }

    private fun swipe(text: String, dx: Float) =
        compose.onNodeWithText(text, substring = true).performTouchInput { swipe(center, Offset(center.x + dx, center.y), 400) }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithText(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes()
}
