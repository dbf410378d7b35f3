/*
 * Exercises the main screen's editor, history sheet and wallet under Robolectric with a 600 budget
 * stored by withBudget. Tests type on the keypad by clicking digit labels, reach the unlabeled
 * apply and backspace keys by position through unlabeledKey, and read stored spends back through
 * SpendsViewModel's repository. History edits go through editFromHistory, which opens a stored
 * spend in EditorViewModel; edits, deletes, undo and cancel are checked through the rest the pill
 * shows, today's share of the budget less today's spends. There are two local waits: await idles
 * the main looper for up to 5 s and ends silently, while awaitText fails after 20 s.
 */
package com.bradelin.goledger.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.longClick
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.editFromHistory
import com.bradelin.goledger.withBudget
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import unnamed.EditBlock
import unnamed.EditorMode
import unnamed.Transaction
import unnamed.TransactionType
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Not annotated as a rule; withBudget wraps it so the stored budget is in place before the
     * activity starts.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    // 600 over three days: 200 a day.
    @get:Rule
    val rules = withBudget(compose, "600", 2)

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Returns silently after 5 s, so callers follow it with an assertion or a compose wait
        // that does fail.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theMainScreenShowsTheEditorAndTypingOnItsKeypadStoresASpend() {
        val activity = compose.activity
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        await { activity.contentReady.value }
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Rest for today")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rest for today").assertExists()

        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("2").performClick()
        compose.onNodeWithText("5").performClick()
        // runOnIdle reads amountText after recomposition; digits are appended as typed, so 1, 2, 5
        // give the string "125".
        compose.runOnIdle { assertEquals("125", editor.amountText.value) }
        // The pill takes the typed amount off today's rest: 200 - 125.
        compose.onNodeWithText("75.00").assertExists()

        // The apply key: the tall key at the keypad's bottom right, the lowest key without a label.
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        await { runBlocking { spends.repository.loadSpends() }.size == 1 }
        // compareTo rather than equals, because BigDecimal equals also compares scale, so 125 and
        // 125.00 would differ.
        assertEquals(0, BigDecimal("125").compareTo(runBlocking { spends.repository.loadSpends() }.single().amount))
        // After apply the editor's amount is null, not an empty string.
        compose.runOnIdle { assertEquals(null, editor.amountText.value) }

        // A new spend opens the sheet onto the history, which lists it under today.
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Today")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("125", substring = true).assertExists()

        // Dragged back up, the sheet shows the editor again with today's rest lowered by the spend.
        compose.onNodeWithText("Today").performTouchInput { swipeUp(startY = bottom, endY = top - 2000f) }
        compose.waitUntil(5000) { compose.onAllNodes(hasText("Rest for today")).fetchSemanticsNodes().isNotEmpty() }
        // 75.00 again, now 200 less the stored 125 rather than less the amount still being typed.
        compose.onNodeWithText("75.00").assertExists()
    }

    @Test
    fun thePillOpensTheWalletWhereANewBudgetChangesTodaysRest() {
        val activity = compose.activity
        await { activity.contentReady.value }
        // 200.00 is 600 over the stored three days, shown before any spend exists.
        compose.waitUntil(20000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("200.00")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Rest for today").performClick()
        // The wallet opens on the stored period: its budget field holds 600.
        compose.waitUntil(20000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("600")).fetchSemanticsNodes().isNotEmpty() }
        // performTextReplacement replaces the whole 600 instead of appending, so the field reads
        // 900.
        compose.onNodeWithText("Budget").performTextReplacement("900")
        compose.waitUntil(20000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Apply")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apply").performClick()

        // 900 over the same three days: 300 for today.
        compose.waitUntil(20000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("300.00")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Rest for today").assertExists()
    }

    @Test
    fun aSpendEditedFromTheHistoryIsReplacedAndClearingItsAmountDeletesIt() {
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        // addSpend goes through the view model rather than the repository, so the await below
        // waits for the record to appear.
        spends.addSpend(BigDecimal("125"), Date())
        await { activity.contentReady.value && runBlocking { spends.repository.loadSpends() }.size == 1 }

        // Swiped from the start in the history, the spend opens in the editor; a 5 typed after its
        // 125 and applied replace it.
        compose.editFromHistory(app, editor, "125")
        // The 5 is appended to the opened 125, giving 1255, so editing continues the amount rather
        // than replacing it.
        compose.onNodeWithText("5").performClick()
        // bottom plus right is largest for the key at the keypad's bottom right corner, so this
        // measure always presses apply.
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            // singleOrNull confirms the edit replaced the spend rather than adding another, since
            // it is null for zero or two records.
            runBlocking { spends.repository.loadSpends() }.singleOrNull()?.amount?.compareTo(BigDecimal("1255")) == 0
        }

        // Opened again, only "Food" typed as its tag (in the tag chip's editor) and applied: it keeps its amount, with the tag.
        compose.editFromHistory(app, editor, "255")
        compose.onNodeWithText("Tag").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Food")
        // The IME action commits the typed tag before the apply key is pressed.
        compose.onNode(hasSetTextAction()).performImeAction()
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { spends.repository.loadSpends() }.singleOrNull()?.comment == "Food"
        }
        // The amount stays 1255, so applying after changing only the tag keeps the opened amount.
        assertEquals(0, BigDecimal("1255").compareTo(runBlocking { spends.repository.loadSpends() }.single().amount))

        // Opened again, its amount cleared (a long press on the backspace key) and applied: deleted.
        compose.editFromHistory(app, editor, "255")
        // right minus bottom favours the rightmost key highest in the keypad, which is where
        // backspace sits.
        unlabeledKey { it.boundsInRoot.right - it.boundsInRoot.bottom }.performTouchInput { longClick() }
        // Applying with the amount cleared deletes the opened spend, which the wait below confirms
        // with an empty list.
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { spends.repository.loadSpends() }.isEmpty()
        }
    }

    @Test
    fun editDeleteUndoAndCancelFromTheHistoryLeaveTodaysRestAtTheBudgetLessTodaysSpends() {
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        // One spend goes straight to the repository with the comment "Lunch" and one through the
        // view model without a comment, giving records of 37.5 and 12.25.
        runBlocking { spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("37.5"), Date(), "Lunch")) }
        spends.addSpend(BigDecimal("12.25"), Date())
        await { activity.contentReady.value && runBlocking { spends.repository.loadSpends() }.size == 2 }
        // 150.25 is 200 - 37.5 - 12.25.
        awaitText("150.25")

        // 37.5 opened from the history shows its tag in the tag chip (no placeholder); a 5 typed after it
        // and applied: 200 - 37.55 - 12.25.
        compose.editFromHistory(app, editor, "37.5")
        awaitText("Lunch")
        // No "Tag" node shows the chip displays the stored comment in place of its placeholder.
        assertEquals(0, compose.onAllNodes(hasText("Tag")).fetchSemanticsNodes().size)
        compose.onNodeWithText("5").performClick()
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        // The appended 5 lands after the existing decimal digit, turning 37.5 into 37.55.
        awaitText("150.20")

        // 12.25 swiped away gives its amount back to today; the snackbar's undo takes it again.
        compose.runOnUiThread { app.sendEvent(EditBlock.OPEN_HISTORY) }
        awaitText("12.25")
        // A 2000 px drag to the left over 400 ms carries the row far past its own width,
        // dismissing it.
        compose.onNodeWithText("12.25", substring = true).performTouchInput { swipe(center, Offset(center.x - 2000f, center.y), 400) }
        awaitText("Undo")
        // dailySpent drops to 37.55 while the undo is offered, so the delete has reached the
        // repository and is not merely hidden.
        await { runBlocking { spends.repository.dailySpent().first() } == BigDecimal("37.55") }
        compose.onNodeWithText("Undo").performClick()
        // Back on the editor (the sheet dragged up), the pill shows the rest with the 12.25 taken once.
        compose.onNodeWithText("Today").performTouchInput { swipeUp(startY = bottom, endY = top - 2000f) }
        // 150.20 again means the undo restored 12.25 once rather than adding it twice.
        awaitText("150.20")

        // Opened again, a 9 typed and the cancel card tapped: the stored spend stays and the editor is empty.
        compose.editFromHistory(app, editor, "12.25")
        compose.onNodeWithText("9").performClick()
        // Cancel discards the typed 9 and leaves the stored 12.25 as it was.
        compose.onNodeWithText("Cancel").performClick()
        awaitText("150.20")
        compose.runOnIdle { assertEquals(null, editor.amountText.value) }
        // Sorting the amounts makes the comparison independent of the order the repository returns
        // them in.
        assertEquals(listOf("12.25", "37.55").map(::BigDecimal), runBlocking { spends.repository.loadSpends() }.map { it.amount }.sorted())
    }

    /**
     * Unlike await, this fails the test after 20 s; substring matching finds amounts inside longer
     * labels such as history rows.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun applyingWithNoAmountTypedStoresNothing() {
        val activity = compose.activity
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        await { activity.contentReady.value }
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("200.00")).fetchSemanticsNodes().isNotEmpty() }

        // Nothing typed: the apply key saves nothing, and the editor stays with today's whole rest.
        unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.performClick()
        compose.waitForIdle()
        // There is no change to wait for, so twenty idles 10 ms apart give any save time to land
        // before the repository is checked.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(0, runBlocking { spends.repository.loadSpends() }.size)
        compose.onNodeWithText("Rest for today").assertExists()
        compose.onNodeWithText("200.00").assertExists()
        compose.runOnIdle { assertEquals(null, editor.amountText.value) }
        // No "Today" node shows the history sheet did not open, as it does after a spend is
        // stored.
        assertEquals(0, compose.onAllNodes(hasText("Today")).fetchSemanticsNodes().size)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theKeypadsApplyAndBackspaceKeysShowDifferentIcons() {
        await { compose.activity.contentReady.value }
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("200.00")).fetchSemanticsNodes().isNotEmpty() }
        val apply = unlabeledKey { it.boundsInRoot.bottom + it.boundsInRoot.right }.fetchSemanticsNode().boundsInWindow
        val backspace = unlabeledKey { it.boundsInRoot.right - it.boundsInRoot.bottom }.fetchSemanticsNode().boundsInWindow
        val root = compose.activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The middle of each key, where its icon is drawn (a square inside the round backspace key),
        // as a mask of the pixels that differ from the key's colour.
        val side = (backspace.height * 0.66f).toInt()
        // Both masks use the one side taken from the backspace key, so the two lists line up pixel
        // by pixel.
        fun mask(key: androidx.compose.ui.geometry.Rect): List<Boolean> {
            val pixels = IntArray(side * side)
            screen.getPixels(pixels, 0, side, key.center.x.toInt() - side / 2, key.center.y.toInt() - side / 2, side, side)
            // A pixel counts as icon when the summed difference of its blue, green and red bytes
            // from the square's top-left pixel, taken as the key colour, exceeds 96; for example,
            // white on a key of 0x80 in each channel differs by 3 × 127 = 381.
            return pixels.map { p -> (0..16 step 8).sumOf { Math.abs((p shr it and 255) - (pixels[0] shr it and 255)) } > 96 }
        }
        val a = mask(apply)
        val b = mask(backspace)
        // More than a twentieth of the pixels must differ: with a 60 px side, over 180 of 3600.
        assertTrue("apply and backspace look alike", a.indices.count { a[it] != b[it] } > side * side / 20)
    }

    /** The keypad's key without a label that ranks highest by the given measure (the keypad starts at its top digit row). */
    private fun unlabeledKey(rank: (androidx.compose.ui.semantics.SemanticsNode) -> Float) =
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
            .filter { node -> node.boundsInRoot.bottom > listOf("1", "7").minOf { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top } }
            .maxBy(rank)
            .let { node -> compose.onAllNodes(hasClickAction()).filterToOne(SemanticsMatcher("key") { it.id == node.id }) }
}
