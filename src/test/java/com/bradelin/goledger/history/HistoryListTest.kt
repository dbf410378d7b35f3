/*
 * Tests the history list on the real main screen, inside the rule chain that withBudget builds
 * from the Compose rule with 300 and 2. Three spends are added through the activity's own view
 * models, the history is opened with an event, and the newest-first order is checked by on-screen
 * position. The test then swipes rows both ways and follows the results in the repository,
 * EditorViewModel and AppViewModel. Every check polls, because addSpend and the database work
 * finish later than the call.
 */
package com.bradelin.goledger.history

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.withBudget
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EditBlock
import unnamed.EditorMode
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryListTest {
    /**
     * This property is not annotated itself; it is passed to withBudget, whose result is the rule
     * JUnit runs.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "300", 2)

    @Test
    fun spendsByDaySwipeDeletesWithUndoAndSwipeEdits() {
        // The view models of the main screen, as the app's component builds them.
        val activity = compose.activity
        // ViewModelProvider on the activity returns the instances the activity already holds, so
        // the test and the screen share them.
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val repository = spends.repository
        val now = Date()
        // The three spends fall yesterday, now and one second later, which fixes the newest-first
        // order: 61.75, 43.5, then 17.25 under an earlier day's header.
        spends.addSpend(BigDecimal("17.25"), Date(now.time - 86400000L))
        spends.addSpend(BigDecimal("43.5"), now)
        spends.addSpend(BigDecimal("61.75"), Date(now.time + 1000))
        // The wait idles the main looper on each poll. It ends only when the content is ready and
        // all three inserts are in the repository.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.contentReady.value && runBlocking { repository.loadSpends() }.size == 3
        }
        // The main screen's sheet opened onto the history.
        compose.runOnUiThread { app.sendEvent(EditBlock.OPEN_HISTORY) }

        // Newest first, under a header for each day.
        val order = listOf("Today", "61.75", "43.5", "17.25").map { text ->
            compose.waitUntil(5000) { compose.onAllNodesWithText(text).isNotEmpty() }
            // The match is on a substring, as a row's text may hold more than the amount. Each
            // text's y position in root coordinates gives its place on screen.
            compose.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y
        }
        // The sorted positions equal the listed order only if each text lies below the one before
        // it.
        assertEquals(order.sorted(), order)
        // Spends alone: not today's daily budget (300 over three days) that the budget stored.
        assertEquals(0, compose.onAllNodes(hasText("100")).fetchSemanticsNodes().size)
        assertEquals(3, runBlocking { repository.loadSpends() }.size)

        // Swiped from the end: deleted, and the snackbar's undo brings it back.
        swipe("43.5", -2000f)
        // The test waits both for the snackbar and for the deletion to reach the repository, so
        // Undo is tapped only after the spend is gone.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Undo").isNotEmpty() }
        compose.waitUntil(5000) { runBlocking { repository.loadSpends() }.size == 2 }
        compose.onNodeWithText("Undo").performClick()
        // Undo stores the spend again: the repository is back to three rows, and the 43.5 row
        // shows again.
        compose.waitUntil(5000) { runBlocking { repository.loadSpends() }.size == 3 }
        compose.waitUntil(5000) { compose.onAllNodesWithText("43.5").isNotEmpty() }

        // Swiped from the start: opened in the editor.
        swipe("17.25", 2000f)
        // The swipe toward the end puts the editor into EDIT mode with the swiped spend loaded as
        // spent.
        compose.waitUntil(5000) { editor.editorMode.value == EditorMode.EDIT }
        assertEquals(EditorMode.EDIT, editor.editorMode.value)
        assertEquals(0, BigDecimal("17.25").compareTo(editor.spent!!.amount))
        assertEquals(EditBlock.SWIPE_EDIT_SPENT, app.events.value)
        // Opening a spend in the editor changes nothing stored: the 17.25 spend is still in the
        // repository.
        assertTrue(runBlocking { repository.loadSpends() }.any { it.amount.compareTo(BigDecimal("17.25")) == 0 })
    }

    /**
     * Swipes horizontally for 400 ms from the centre of the node whose text contains the string;
     * dx is in pixels. onNodeWithText fails if more than one node matches.
     */
    private fun swipe(text: String, dx: Float) =
        compose.onNodeWithText(text, substring = true).performTouchInput { swipe(center, Offset(center.x + dx, center.y), 400) }

    /**
     * Returns the matching nodes without asserting, so waitUntil can poll until the list is empty
     * or non-empty.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithText(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes()
}
