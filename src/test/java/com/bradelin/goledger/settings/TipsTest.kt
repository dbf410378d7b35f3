/*
 * Checks that the rest-budget tip on the main screen disappears when tapped and stays gone after
 * the activity is recreated. The compose rule is passed to withBudget, and the result is the
 * class's only JUnit rule. Before recreating, the test polls the settings store until
 * restBudgetTipShown reads true. That makes the second launch rely on the stored flag rather than
 * on anything held in memory.
 */
package com.bradelin.goledger.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.withBudget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class TipsTest {
    /**
     * Not a rule on its own: withBudget takes it along with its own arguments, and the returned
     * chain is what JUnit runs.
     */
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "600", 2)

    private val tip = "Today's rest budget. Tap it to change the budget."

    /**
     * Counts matching nodes without asserting, so it can be polled inside waitUntil and reads
     * false while no node has the text.
     */
    private fun tipShows() = compose.onAllNodes(hasText(tip)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRestBudgetTipShowsOnceAndStaysDismissed() {
        compose.awaitText("Rest for today")
        // Two seconds after the rest-budget pill shows, its tip shows below it.
        compose.awaitText(tip)
        compose.onNodeWithText(tip).performClick()
        // Each poll idles the main looper first, so the work posted by the tap can run before the
        // node check.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); !tipShows() }
        // The tap's write to the settings store runs on after the tip hides.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); runBlocking { compose.activity.settingsDataStore.data.first()[booleanPreferencesKey("restBudgetTipShown")] } == true }

        // Recreating only after the flag is stored means the new activity can only learn of the
        // dismissal from the settings store.
        compose.activityRule.scenario.recreate()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.activity.contentReady.value }
        compose.awaitText("Rest for today")
        // Five seconds of compose clock is well past the tip's delay, so its absence afterwards
        // means it was held back, not that it was late.
        compose.mainClock.advanceTimeBy(5000)
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
        assertTrue("the tip stays dismissed", !tipShows())
    }
}
