/*
 * Checks that the editor's tag field suggests tags from earlier spends and that picking one
 * becomes the new spend's comment. A spend commented "Food" is stored before the screen is used, 7
 * is typed on the keypad, "fo" is typed in the tag editor, and the "Food" node that appeared only
 * after typing is clicked. The apply key has no text, so it is found by position among clickable
 * nodes, and the repository is then polled until a 7 spend with the comment "Food" exists.
 */
package com.bradelin.goledger.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.withBudget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.Transaction
import unnamed.TransactionType
import java.math.BigDecimal
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CustomTagTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "600", 2)

    @Test
    fun typingACustomTagSuggestsAPreviousSpendsTagAndPickingItTagsTheSpend() {
        val activity = compose.activity
        val spends = ViewModelProvider(activity)[SpendsViewModel::class.java]
        val editor = ViewModelProvider(activity)[EditorViewModel::class.java]
        // Stored before the screen settles so "Food" already exists as an earlier spend's comment
        // when suggestions are looked up.
        runBlocking { spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("20"), Date(), "Food")) }
        val deadline = System.currentTimeMillis() + 5000
        // Polls contentReady with the main looper idled every 10 ms and gives up after 5 s without
        // failing; the compose wait on the next line is what fails if the screen never appears.
        while (!activity.contentReady.value && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Tag")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("7").performClick()
        // The tag chip opens its editor; "fo" typed there brings up the earlier spend's "Food".
        compose.onNodeWithText("Tag").performClick()
        // Ids of nodes already showing "Food" are recorded so the suggestion can be told apart as
        // a node that appears only after typing.
        val shown = compose.onAllNodes(hasText("Food")).fetchSemanticsNodes().map { it.id }.toSet()
        compose.onNode(hasSetTextAction()).performTextInput("fo")
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText("Food")).fetchSemanticsNodes().any { it.id !in shown }
        }
        val suggestion = compose.onAllNodes(hasText("Food")).fetchSemanticsNodes().first { it.id !in shown }
        // filterToOne with an id matcher turns the fetched node back into an interaction that can
        // be clicked.
        compose.onAllNodes(hasText("Food")).filterToOne(SemanticsMatcher("suggestion") { it.id == suggestion.id }).performClick()
        // editor.note holds the tag, so waiting for it confirms the pick reached EditorViewModel
        // before apply is pressed.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); editor.note.value == "Food" }

        // Applied, the new spend is stored with the picked tag as its comment (the keys are found by
        // their labels, not the amount field, whose input text is the typed 7).
        val apply = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
            .filter { node -> node.boundsInRoot.bottom > listOf("1", "7").minOf { compose.onNode(hasText(it) and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)).fetchSemanticsNode().boundsInRoot.top } }
            .maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }
        // The apply key was chosen among unlabeled clickable nodes whose bottom lies below the
        // higher of the "1" and "7" rows' tops, and maxBy on bottom plus right picked the one
        // nearest the keypad's bottom right corner.
        compose.onAllNodes(hasClickAction()).filterToOne(SemanticsMatcher("key") { it.id == apply.id }).performClick()
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { spends.repository.loadSpends() }.any { it.amount.compareTo(BigDecimal("7")) == 0 && it.comment == "Food" }
        }
        // Two records in all, the seeded 20 and the new 7, so picking the suggestion added nothing
        // else and left the earlier spend alone.
        assertEquals(2, runBlocking { spends.repository.loadSpends() }.size)
    }
}
