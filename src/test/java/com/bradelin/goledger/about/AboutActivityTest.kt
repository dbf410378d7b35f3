/*
 * Opens the About screen through a Compose rule, under a plain Application. It checks that the
 * screen's rows are displayed and that tapping the user agreement row starts the shared
 * WebViewActivity with the agreement page in its "url" extra.
 */
package com.bradelin.goledger.about

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.belvinex.shared.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutActivityTest {
    /**
     * The rule launches AboutActivity itself before each test.
     */
    @get:Rule
    val compose = createAndroidComposeRule<AboutActivity>()

    @Test
    fun showsRowsAndAgreementOpensWebPage() {
        compose.onNodeWithText("GoLedger").assertIsDisplayed()
        compose.onNodeWithText("Privacy policy").assertIsDisplayed()
        compose.onNodeWithText("User agreement").assertIsDisplayed().performClick()

        // The click's intent is taken from Robolectric's record of started activities. If nothing
        // was started it is null, and component!! then throws.
        val started = Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(
            "https://app.example/agreement/MTAxNV9Hb-iusOi0pl_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=",
            started.getStringExtra("url"),
        )
    }
}
