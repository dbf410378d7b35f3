/*
 * Drives the main activity on a fixed 360 by 760 dp screen, with the budget rule from withBudget
 * around it, to check that a spend reopened from the history takes a new date or time from the
 * editor's dialogs. Each test finds the activity's own view models, types an amount on the keypad
 * and presses the apply key. It waits until the repository holds exactly one spend, reopens that
 * spend through editFromHistory, drives the date or time dialog, applies again and compares the
 * stored Date in the system zone. Every wait idles Robolectric's main looper inside waitUntil,
 * since queued main-thread work only runs when the looper is idled.
 */
package com.bradelin.goledger.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.editFromHistory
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.CalendarSettings
import unnamed.PreferenceKeys2
import unnamed.TextSelectionMode
import unnamed.budgetDataStore
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The fixed screen qualifiers keep the bounds that applyKey and drawnIn rely on the same on every
 * run, and native graphics make drawnIn read real drawn pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpendDateTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "600", 2)

    @Test
    fun aSpendEditedFromTheHistoryTakesAnEarlierDayOfThePeriodPickedInTheDateDialog() {
        // ViewModelProvider on the activity returns the activity-scoped instances that the screen
        // itself uses, so the repository reads below see what the UI stored.
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        // The period began two days ago.
        runBlocking { activity.budgetDataStore.edit { it[PreferenceKeys2.startDate] = it[PreferenceKeys2.startDate]!! - 2 * 86400000L } }
        // Polls for up to 20 s and fails on timeout, until the activity reports its content ready
        // and the main screen's rest label is laid out; only then is the moved start date in
        // effect on screen.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); activity.contentReady.value && compose.onAllNodes(hasText("Rest for today")).fetchSemanticsNodes().isNotEmpty() }

        // 125 typed and applied.
        listOf("1", "2", "5").forEach { compose.onNodeWithText(it).performClick() }
        // applyKey is looked up again at each use, because the keypad's nodes and ids can change
        // between screens.
        applyKey().performClick()
        // Counts the stored spends until there is exactly one, so the history below has a single
        // "125" row to open.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); runBlocking { spends.repository.loadSpends() }.size == 1 }
        // The stored moment in the system zone, kept so its time of day can be compared once the
        // date has been changed.
        val stored = runBlocking { spends.repository.loadSpends() }.single().date.toInstant().atZone(ZoneId.systemDefault())

        // Swiped from the start in the history, it opens in the editor, dated today.
        compose.editFromHistory(app, editor, "125")
        // The editor is ready once its clickable "Today" date chip shows, because a spend from the
        // history opens dated today.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Today") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }

        // Its date opens the date dialog, whose months start at the period's: the day before
        // yesterday is picked and confirmed.
        compose.onNode(hasText("Today") and hasClickAction()).performClick()
        // The start date was moved back two days, so this is the period's first day. For example,
        // run on the 10th, it is the 8th.
        val day = LocalDate.now().minusDays(2)
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Confirm") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // The day number can match more than one clickable node in the dialog, and [0] takes the
        // first in tree order.
        compose.onAllNodes(hasText(day.dayOfMonth.toString()) and hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
        compose.onNode(hasText("Confirm") and hasAnyAncestor(isDialog())).performClick()
        // The dialog is gone once no dialog node is left, so the editor has taken the picked date
        // before apply is pressed.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

        // Applied: the stored spend now has that day, at the same time of day.
        applyKey().performClick()
        // Polls until the single stored spend has moved to the picked local day; singleOrNull
        // keeps the poll null-safe while the store is being rewritten.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { spends.repository.loadSpends() }.singleOrNull()?.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day
        }
        val edited = runBlocking { spends.repository.loadSpends() }.single().date.toInstant().atZone(ZoneId.systemDefault())
        // withNano(0) drops the Date's milliseconds as well, so hours, minutes and seconds must
        // survive the date change unchanged.
        assertEquals(stored.toLocalTime().withNano(0), edited.toLocalTime().withNano(0))
    }

    @Test
    fun anAmountTypedInFrancsFitsTheEditorAndItsSpendTakesATimePickedInTheTimeDialog() {
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        // The currency is set through the repository before the screen is ready, so the editor
        // shows CHF from the first key on.
        runBlocking { spends.repository.setCurrency(CalendarSettings("CHF", TextSelectionMode.FROM_LIST)) }
        // Waits for the main screen, as in the first test, now with CHF as the currency.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); activity.contentReady.value && compose.onAllNodes(hasText("Rest for today")).fetchSemanticsNodes().isNotEmpty() }

        // 12345.67 typed key by key: at each key the amount, its CHF before it, lies inside the editor.
        val amount = SemanticsMatcher("amount") { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        "12345.67".forEach { key ->
            compose.onNodeWithText(key.toString()).performClick()
            // Idle, then five short looper rounds, then idle again, so the text's size change
            // after each key has been measured and laid out before its bounds are read.
            compose.waitForIdle()
            repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            compose.waitForIdle()
            // boundsInRoot is in pixels, the same units drawnIn uses for the bitmap below.
            val field = compose.onNode(amount).fetchSemanticsNode().boundsInRoot
            // The CHF label is looked for in the unmerged tree under the amount field, and its
            // left edge must not lie left of the field's edge.
            assertTrue("CHF inside the editor after $key", compose.onNode(hasText("CHF", substring = true) and hasAnyAncestor(amount), useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.left >= field.left)
            // Looks at a 16 px strip at the field's right edge: a dark pixel there would mean the
            // digits run into the edge.
            assertTrue("the amount ends inside the editor after $key", !drawnIn(field.right.toInt() - 16, field.right.toInt(), field.top.toInt(), field.bottom.toInt()))
        }
        // The pill shows today's rest less the amount in francs: 200 - 12345.67.
        compose.onNode(hasText("CHF", substring = true) and hasText("12,145.67", substring = true)).assertExists()

        // Applied, then opened from the history: its time opens the time dialog, where 10:15 in
        // the morning is picked and confirmed, and applied it is stored at 10:15 of the same day.
        applyKey().performClick()
        // Waits until the single spend is stored, so its day can be read back.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); runBlocking { spends.repository.loadSpends() }.size == 1 }
        // The stored local day, checked at the end to show that picking a time leaves the date as
        // it was.
        val day = runBlocking { spends.repository.loadSpends() }.single().date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // "345" is a piece of the amount that stays whole when the amount is shown with grouping
        // separators, as in 12,345.67.
        compose.editFromHistory(app, editor, "345")
        // As in the first test, the clickable "Today" chip shows that the editor is open.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Today") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The time chip's text changes with the clock, so it is found by a text in the form "9:05
        // PM", which the regex matches, together with a click action.
        compose.onNode(SemanticsMatcher("time") { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d+:\\d\\d [AP]M").matches(it.text) } } and hasClickAction()).performClick()
        // The time dialog is open once its Confirm button shows.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Confirm") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // The clock face's 10 (the hour chip names its hour too), the minutes chip, the face's 15.
        val onFace = { label: String -> SemanticsMatcher(label) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) } }
        // Only a content description that is exactly this one label matches, so the hour chip,
        // whose description also names the hour, is not picked.
        compose.onNode(onFace("10 o'clock") and hasAnyAncestor(isDialog())).performClick()
        // Switches the face from hours to minutes before 15 is picked.
        compose.onNode(hasContentDescription("Select minutes", substring = true) and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(onFace("15 minutes") and hasAnyAncestor(isDialog())).performClick()
        // AM is picked last, so the result is 10:15 in the morning whatever half of the day the
        // run falls in.
        compose.onNode(hasText("AM") and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasText("Confirm") and hasAnyAncestor(isDialog())).performClick()
        // The time is only taken once the dialog has closed.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        applyKey().performClick()
        // Polls until the stored time, with seconds and nanoseconds zeroed, is 10:15.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { spends.repository.loadSpends() }.singleOrNull()?.date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalTime()?.withSecond(0)?.withNano(0) == LocalTime.of(10, 15)
        }
        // The day read before the edit must be unchanged.
        assertEquals(day, runBlocking { spends.repository.loadSpends() }.single().date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }

    /** Whether the main window, as drawn, has a dark (text) pixel in the given box. */
    private fun drawnIn(left: Int, right: Int, top: Int, bottom: Int): Boolean {
        // The decor view is the whole window, so the bitmap's pixels line up with the boundsInRoot
        // values passed in.
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread through the rule, so the view tree is not drawn while it
        // is being changed.
        compose.runOnUiThread { root.draw(Canvas(bitmap)) }
        // A pixel counts as dark when red plus green plus blue is below 300: black (0) and a grey
        // of 99 per channel (297) count, white (765) does not. The box is half-open, so the right
        // and bottom edges are left out.
        return (left until right).any { x -> (top until bottom).any { y -> bitmap.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) } < 300 } }
    }

    /** The keypad's apply key: its key without a label lowest at the right. */
    private fun applyKey() =
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
            .filter { node -> node.boundsInRoot.bottom > listOf("1", "7").minOf { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top } }
            .maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
            .let { node -> compose.onAllNodes(hasClickAction()).filterToOne(SemanticsMatcher("key") { it.id == node.id }) }
}
