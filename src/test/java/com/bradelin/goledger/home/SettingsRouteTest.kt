/*
 * Runs MainActivity inside the rule chain that withBudget builds with 600 and 2. The test waits
 * for the content, triggers the settings route through NavigationAction, and follows the About row
 * to the intent Robolectric records. Work posted to the paused main looper runs only when the test
 * idles it, so every wait idles the looper by hand.
 */
package com.bradelin.goledger.home

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.withBudget
import com.bradelin.goledger.about.AboutActivity
import com.bradelin.goledger.data.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.NavigationAction

/**
 * The "settings" route of the main screen (the toolbar's settings button, NavigationAction kind 3)
 * opens the settings sheet, whose About row starts the About screen.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized window: the sheet shows all its rows without scrolling.
@Config(qualifiers = "w360dp-h800dp")
class SettingsRouteTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "600", 2)

    @Test
    fun theSettingsRouteOpensTheSheetAndItsAboutRowStartsAbout() {
        val activity = compose.activity
        val app = ViewModelProvider(activity)[AppViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s. If the content never becomes ready the loop simply ends, and the
        // waits below fail instead.
        while (!activity.contentReady.value && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Sent on the UI thread. The sheet appears only on a later frame, which the next wait
        // allows for.
        compose.runOnUiThread { NavigationAction(app, 3).invoke() }
        // Idles the main looper on each poll, for up to 20 s, until the sheet's title is in the
        // semantics tree.
        compose.waitUntil(20000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Theme").assertExists()
        compose.onNodeWithText("Language").assertExists()
        compose.onNodeWithText("About").performClick()
        // Runs the click's pending work, so that the activity start has been recorded before it is
        // read.
        compose.waitForIdle()
        // nextStartedActivity takes the next recorded intent. If nothing was started, ?. yields
        // null and the equality fails.
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
