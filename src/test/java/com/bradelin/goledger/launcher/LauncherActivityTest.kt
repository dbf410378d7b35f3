/*
 * Runs the launcher's consent sheet under Robolectric against a local BackendServer whose URL is
 * published as a system property before any test starts. Agreeing must start MainActivity exactly
 * once, finish the launcher, set UMConfigure.initCalled and fetch the ad config with a header
 * carrying the package name; the started intent is then built into a real MainActivity to check
 * its toolbar. Disagreeing must finish the launcher with no next activity and no analytics start.
 * Both tests share the one backend held in the companion, so a test sets backend.adConfig before
 * the launcher asks for it.
 */
package com.bradelin.goledger.launcher

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.MyApplication
import com.bradelin.goledger.clickAdButton
import com.umeng.commonsdk.UMConfigure
import backend.BackendServer
import unnamed.AppUtils
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<LauncherActivity>()

    companion object {
        // Started once when the companion is initialised, so the server and the requests it
        // records outlive each test.
        val backend: BackendServer = BackendServer.start()

        @JvmStatic
        @BeforeClass
        fun pointAtTheBackendStandIn() {
            // Set in @BeforeClass so the property is already in place when the rule launches the
            // first LauncherActivity.
            System.setProperty("goledger.backend.url", backend.url())
        }
    }

    /** The stored consent is read off the main thread before the sheet shows. */
    private fun waitForSheet() {
        // fetchSemanticsNodes returns an empty list rather than failing while the sheet is absent,
        // so the poll keeps going until the 10 s limit.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Agree").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun acceptingTheConsentSheetOpensMainActivity() {
        // Ads are off, though the config still names the click-ad button's animation.
        backend.adConfig = """{"isEnable":false,"adControl":{"enableFunction":true,"enableLottie":true,"lottieUrl":"${backend.url()}lottie/button.json"}}"""
        // Checks that the test runs with MyApplication as the application object rather than a
        // plain Application.
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is MyApplication)
        waitForSheet()
        rule.onNodeWithText("Agree").assertExists()
        rule.onNodeWithText("Disagree and exit").assertExists()
        rule.onNodeWithText("User Agreement", substring = true).assertExists()
        // Captured before the click because the activity finishes once consent is accepted, while
        // its shadow still holds the intents it started.
        val activity = rule.activity
        rule.onNodeWithText("Agree").performClick()
        // The consent is written to the DataStore off the main thread before the launcher moves on.
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // peek leaves the intent queued, so the assertions below can still take it with
            // nextStartedActivity.
            Shadows.shadowOf(activity).peekNextStartedActivity() != null
        }
        val next = Shadows.shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen is opened once, however often the launcher recomposed.
        assertNull(Shadows.shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        // Analytics start once the consent is given, and the ad config is then read from the
        // backend with the device-info header: the stand-in says ads are off.
        assertTrue(UMConfigure.initCalled)
        rule.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            // AppUtils.config is static and stays set across tests in the same process; the other
            // test classes reset it to null in their tearDown.
            AppUtils.config != null
        }
        assertFalse(AppUtils.config!!.isEnable)
        // backend.received maps a request path to the header value it carried; that value is
        // Base64, so it is decoded to JSON text before the package name is searched for.
        val header = String(java.util.Base64.getDecoder().decode(backend.received["/ad/config"]!!))
        assertTrue(header.contains("\"packageName\":\"${activity.packageName}\""))

        // The main screen then opens without the click-ad button in its toolbar.
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        rule.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            rule.onAllNodesWithText("Rest for today").fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNode(clickAdButton()).assertDoesNotExist()
    }

    @Test
    fun refusingTheConsentSheetLeaves() {
        // initCalled is a static flag that the other test may already have set, so it is cleared
        // for the final assertFalse to mean anything.
        UMConfigure.initCalled = false
        waitForSheet()
        val activity = rule.activity
        rule.onNodeWithText("Disagree and exit").performClick()
        // waitForIdle lets the click's handler run before isFinishing is read.
        rule.waitForIdle()
        assertTrue(activity.isFinishing)
        assertNull(Shadows.shadowOf(activity).nextStartedActivity)
        assertFalse(UMConfigure.initCalled)
    }
}
