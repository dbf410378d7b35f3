/*
 * Both tests start from LauncherActivity under a stored budget, accept consent and hand the
 * launcher's intent to a MainActivity that Robolectric builds, so the main screen works with the
 * ad config the launcher fetched. The shared BackendServer holds the config, the priority reply
 * and every request body by path; sent() reads those bodies, and await() idles the main looper
 * until a condition holds or 10 s pass. Time is moved on with ShadowLooper.idleMainLooper by exact
 * amounts, which is how the autoInterval timing is checked, and tearDown restores the ads-off
 * state all tests share.
 */
package com.bradelin.goledger.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.clickAdButton
import com.bradelin.goledger.launcher.LauncherActivity
import com.bradelin.goledger.withBudget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.AppUtils
import java.util.concurrent.TimeUnit

/**
 * The main screen's automatic ads, from the launcher as the program starts: the ad config's
 * interval passes, the backend names the interstitial and its platform order, each platform's
 * stand-in fails, the failures are reported to the backend and the next ad is scheduled; and the
 * click ad that the editor toolbar's animated button asks for.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    /**
     * Used only through withBudget, which wraps it in the rule chain below.
     */
    val rule = createAndroidComposeRule<LauncherActivity>()

    // A budget is stored, so the main screen opens on the editor rather than the wallet.
    @get:Rule
    val rules = withBudget(rule, "600", 2)

    companion object {
        val backend: BackendServer = BackendServer.start()

        @JvmStatic
        @BeforeClass
        fun pointAtTheBackendStandIn() {
            System.setProperty("goledger.backend.url", backend.url())
        }
    }

    @After
    fun tearDown() {
        AppUtils.config = null
        backend.adConfig = "{\"isEnable\":false}"
        // An empty priority reply and cleared bodies let the next test count its requests from
        // zero.
        backend.adPriority = "{}"
        backend.bodies.clear()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Unlike the compose rule's waitUntil, this returns quietly on timeout, so each call is
        // followed by an assertion that fails if the condition never held.
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * orEmpty turns a path with no recorded request into an empty list, so size and isEmpty work
     * before anything arrives.
     */
    private fun sent(path: String) = backend.bodies[path].orEmpty()

    /** The consent accepted, the main screen as the launcher starts it. */
    private fun agreeAndOpenMain(): MainActivity {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Agree").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Agree").performClick()
        rule.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            Shadows.shadowOf(rule.activity).peekNextStartedActivity() != null
        }
        // The launcher's intent only sits in its shadow's queue; buildActivity creates and resumes
        // a MainActivity from it, and get() returns that activity for the ad view model checks.
        return Robolectric.buildActivity(MainActivity::class.java, Shadows.shadowOf(rule.activity).nextStartedActivity).setup().get()
    }

    @Test
    fun interstitialAdsAreScheduledByTheConfigsIntervalAndTheirFailuresReported() {
        // The test relies on the first autoInterval value, 1000 ms, as the delay before the first
        // automatic ad; the idle steps below split it as 900 ms and then 100 ms.
        backend.adConfig = """{"isEnable":true,"csjAppId":"csj-app","gdtAppId":"gdt-app","baiduAppId":"baidu-app",""" +
            """"splashAd":{"enabled":false},"interstitialAd":{"enabled":true,"gdtId":"gdt-insert","baiduId":"baidu-insert","baiduSwitch":true},""" +
            """"adControl":{"autoEnable":true,"autoInterval":[1000,5000]}}"""
        // The priority reply names two platforms, so each round is expected to produce exactly two
        // failure reports.
        backend.adPriority = """{"adType":"ad_union_insert","priority":["gdt","baidu"]}"""
        val main = agreeAndOpenMain()
        // isLoading is already true before any time passes, meaning the first automatic ad is
        // scheduled as soon as the main screen opens.
        assertTrue(main.adViewModel.isLoading)

        // Nothing is asked before the first interval (1 s) has passed.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
        assertTrue(sent("/ad/priority").isEmpty())
        // The remaining 100 ms completes the 1000 ms interval, so the priority request goes out
        // now.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        await { sent("/ad/report").size >= 2 }
        assertEquals(1, sent("/ad/priority").size)
        // adDisplayScene 1 marks the automatic ad, against 2 for the toolbar's click ad in the
        // next test.
        assertTrue(sent("/ad/priority")[0].contains("\"adDisplayScene\":1"))
        val reports = sent("/ad/report")
        assertEquals(2, reports.size)
        assertTrue(reports.all { it.contains("type=INTERSTITIAL") && it.contains("event=FAIL") })
        // Each platform failed once; the two reports are posted apart, so they may arrive in either order.
        assertEquals(setOf("adPlatform=gdt", "adPlatform=baidu"), reports.map { Regex("adPlatform=\\w+").find(it)!!.value }.toSet())

        // With both platforms failed the next automatic ad is scheduled after the same interval.
        await { main.adViewModel.isLoading }
        // Advancing exactly 1000 ms, one interval, is enough for the second request, and a count
        // of 2 rather than more shows one request per interval.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        await { sent("/ad/priority").size >= 2 }
        assertEquals(2, sent("/ad/priority").size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theToolbarsAnimatedButtonAsksForAClickAdAndItsFailuresAreReported() {
        // enableFunction and enableLottie with a lottieUrl served by the test backend turn on the
        // toolbar button; autoEnable is absent, so no automatic ad should ask for platforms.
        backend.adConfig = """{"isEnable":true,"csjAppId":"csj-app","gdtAppId":"gdt-app","baiduAppId":"baidu-app",""" +
            """"splashAd":{"enabled":false},"interstitialAd":{"enabled":true,"gdtId":"gdt-insert","baiduId":"baidu-insert","baiduSwitch":true},""" +
            """"adControl":{"enableFunction":true,"enableLottie":true,"lottieUrl":"${backend.url()}lottie/button.json"}}"""
        backend.adPriority = """{"adType":"ad_union_insert","priority":["gdt","baidu"]}"""
        val main = agreeAndOpenMain()

        // The toolbar's button shows the animation that the config names: its solid orange.
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(clickAdButton()).fetchSemanticsNodes().isNotEmpty() }
        val button = rule.onNode(clickAdButton()).fetchSemanticsNode().boundsInWindow
        val root = main.window.decorView
        // NATIVE graphics mode makes decorView.draw render real pixels into this bitmap, which the
        // default Robolectric mode does not.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        await {
            // The bitmap is redrawn on every poll because the animation arrives from the backend
            // asynchronously; the pixel at the button's centre matches only once it is drawn.
            root.draw(Canvas(bitmap))
            bitmap.getPixel(button.center.x.toInt(), button.center.y.toInt()) == Color.rgb(0xff, 0x98, 0x00)
        }
        assertEquals(Color.rgb(0xff, 0x98, 0x00), bitmap.getPixel(button.center.x.toInt(), button.center.y.toInt()))
        // No priority request yet: showing the button alone asks for no ad.
        assertTrue(sent("/ad/priority").isEmpty())

        // A tap asks the backend for a click ad's platforms, each platform's stand-in fails and
        // the failures are reported.
        rule.onNode(clickAdButton()).performClick()
        await { sent("/ad/report").size >= 2 }
        assertEquals(1, sent("/ad/priority").size)
        // Scene 2 marks the click ad, while its platforms and failure reports still use the
        // interstitial type.
        assertTrue(sent("/ad/priority")[0].contains("\"adDisplayScene\":2"))
        val reports = sent("/ad/report")
        assertEquals(2, reports.size)
        assertTrue(reports.all { it.contains("type=INTERSTITIAL") && it.contains("event=FAIL") })
    }
}
