/*
 * Checks the path from the settings screen's widget row to a pinned minimal widget under
 * Robolectric. An outer rule tells the shadow AppWidgetManager that pin requests are supported,
 * and only then does the compose rule launch MainActivity. The test opens settings and opens the
 * widget sheet, which must flip the app's widgetTriedState to tried. It then taps the widget's row
 * and counts the ids bound to MinimalAppWidgetReceiver.
 */
package com.bradelin.goledger.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.widget.minimal.MinimalAppWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * Try the widget: the settings row opens the "settings.tryWidget" sheet, whose row asks the
 * launcher to pin the minimal widget.
 */
@RunWith(RobolectricTestRunner::class)
class TryWidgetTest {
    val compose = createAndroidComposeRule<MainActivity>()

    // The launcher here can pin widgets.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Shadows.shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext())).setRequestPinAppWidgetSupported(true)
        }
    }).around(compose)

    @Test
    fun rowOpensTheSheetAndItsWidgetAsksToBePinned() {
        val app = compose.openSettings()
        // Several nodes can carry this text; the first is scrolled into view before the click,
        // since a node off screen cannot be clicked.
        compose.onAllNodesWithText("Home screen widgets")[0].performScrollTo().performClick()
        compose.awaitText("Budget minimal")
        // The flag is already true once the sheet is showing, before any widget is pinned.
        assertEquals(true, app.widgetTriedState.tried.value)

        compose.onNodeWithText("Budget minimal").performClick()
        val widgets = AppWidgetManager.getInstance(compose.activity)
        // Exactly one bound id for the minimal receiver shows that the tap made a single pin
        // request and that the shadow manager granted it.
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(compose.activity, MinimalAppWidgetReceiver::class.java)).size)
    }
}
