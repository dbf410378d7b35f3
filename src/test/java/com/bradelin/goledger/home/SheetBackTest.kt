/*
 * Opens two sheets on the main screen: the settings, and over them the new-day chooser reached
 * from a settings row. The test then sends system back twice through the activity's
 * OnBackPressedDispatcher. After each press it checks which sheet remains, and at the end that
 * AppViewModel's navigation has been cleared. The helpers poll the semantics tree and idle the
 * main looper on every pass.
 */
package com.bradelin.goledger.home

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.withBudget
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.NavigationAction

/** The system back closes the topmost sheet only, the way a tap outside it does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class SheetBackTest {
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules = withBudget(compose, "600", 2)

    /**
     * Matches the whole text exactly and returns whether any node has it, without failing the
     * test.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits up to 20 s for the text to appear, or, with shown set to false, to disappear.
     */
    private fun waitUntilShown(text: String, shown: Boolean = true) = compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); shows(text) == shown }

    private fun back() {
        // Pending composition is settled first, so the press reaches the screen in its current
        // state.
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
    }

    @Test
    fun backClosesTheChooserOverTheSettingsThenTheSettings() {
        // The main screen's rest line shows that the content is ready before any route is sent.
        waitUntilShown("Rest for today")
        val app = ViewModelProvider(compose.activity)[AppViewModel::class.java]
        compose.runOnUiThread { NavigationAction(app, 3).invoke() }
        waitUntilShown("Settings")
        // The row is scrolled into view first, since at this window size it can lie below the
        // visible part of the sheet.
        compose.onNodeWithText("On a new day").performScrollTo().performClick()
        waitUntilShown("Add the rest to today")

        back()
        waitUntilShown("Add the rest to today", false)
        // Idled again so that, had the press closed the settings too, they would already be gone
        // when checked.
        compose.waitForIdle()
        assertEquals(true, shows("Settings"))

        back()
        waitUntilShown("Settings", false)
        // With both sheets closed, no route is left requested.
        assertEquals(null, app.navigation.value)
        // Closed by back, the settings open again.
        compose.runOnUiThread { NavigationAction(app, 3).invoke() }
        // The settings open again, showing that back left the route state able to take the same
        // request.
        waitUntilShown("Settings")
    }
}
