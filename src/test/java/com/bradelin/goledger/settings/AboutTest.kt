/*
 * Opens About from the settings sheet, catches the AboutActivity intent that Robolectric records
 * instead of starting, builds that activity by hand from the intent, and checks that its agreement
 * row starts WebViewActivity.
 */
package com.bradelin.goledger.settings

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.belvinex.shared.ui.webview.WebViewActivity
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About from the settings sheet: its rows, and the agreement row opens the web page. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aboutShowsItsRowsAndTheAgreementOpensTheWebPage() {
        // openSettings sets a budget and leaves the settings sheet dragged open, which the About
        // row needs.
        compose.openSettings()
        compose.onNodeWithText("About").performScrollTo().performClick()
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so it can be read
        // only once.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)

        // setup() takes the activity through create, start and resume, so its content is composed
        // before the rows are looked for.
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        compose.awaitText("User agreement")
        compose.onNodeWithText("Privacy policy").assertExists()
        compose.onNodeWithText("User agreement").performClick()
        // The agreement's intent is read from the About activity's own queue, not from the main
        // activity's.
        assertEquals(WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }
}
