package com.bradelin.goledger.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.AppUtils
import java.util.concurrent.TimeUnit

/**
 * The main screen's automatic ads, from the launcher as the program starts: the ad config's
 * interval passes, the backend names the interstitial and its platform order, each platform's
 * stand-in fails, the failures are reported to the backend and the next ad is scheduled.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    @get:Rule
    val rule = createAndroidComposeRule<LauncherActivity>()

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
        backend.adPriority = "{}"
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun sent(path: String) = backend.bodies[path].orEmpty()

    @Test
    fun interstitialAdsAreScheduledByTheConfigsIntervalAndTheirFailuresReported() {
        backend.adConfig = """{"isEnable":true,"csjAppId":"csj-app","gdtAppId":"gdt-app","baiduAppId":"baidu-app",""" +
            """"splashAd":{"enabled":false},"interstitialAd":{"enabled":true,"gdtId":"gdt-insert","baiduId":"baidu-insert","baiduSwitch":true},""" +
            """"adControl":{"autoEnable":true,"autoInterval":[1000,5000]}}"""
        backend.adPriority = """{"adType":"ad_union_insert","priority":["gdt","baidu"]}"""
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Agree").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Agree").performClick()
        rule.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            Shadows.shadowOf(rule.activity).peekNextStartedActivity() != null
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Shadows.shadowOf(rule.activity).nextStartedActivity).setup().get()
        assertTrue(main.adViewModel.isLoading)

        // Nothing is asked before the first interval (1 s) has passed.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
        assertTrue(sent("/ad/priority").isEmpty())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        await { sent("/ad/report").size >= 2 }
        assertEquals(1, sent("/ad/priority").size)
        assertTrue(sent("/ad/priority")[0].contains("\"adDisplayScene\":1"))
        val reports = sent("/ad/report")
        assertEquals(2, reports.size)
        assertTrue(reports.all { it.contains("type=INTERSTITIAL") && it.contains("event=FAIL") })
        // Each platform failed once; the two reports are posted apart, so they may arrive in either order.
        assertEquals(setOf("adPlatform=gdt", "adPlatform=baidu"), reports.map { Regex("adPlatform=\\w+").find(it)!!.value }.toSet())

        // With both platforms failed the next automatic ad is scheduled after the same interval.
        await { main.adViewModel.isLoading }
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        await { sent("/ad/priority").size >= 2 }
        assertEquals(2, sent("/ad/priority").size)
    }
}
