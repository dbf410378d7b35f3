/*
 * Each test sets backend.adConfig from config(), accepts the consent sheet through agree(), then
 * inspects the intent the launcher started and the ad messages logged under the "TAds" tag.
 * ShadowLog is cleared just before the click, so only messages from after consent count toward
 * splashAsked(). The companion's BackendServer and the static AppUtils.config are shared by both
 * tests, which is why tearDown returns both to an ads-off state.
 */
package com.bradelin.goledger.launcher

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.AdConfig
import unnamed.AppUtils
import unnamed.PreferenceHolder

/**
 * The launcher after consent: the ad config from the backend either starts the splash ads, which
 * each platform's stand-in fails in the config's priority order, or (splash off) goes straight to
 * the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSplashAdTest {
    @get:Rule
    val rule = createAndroidComposeRule<LauncherActivity>()

    companion object {
        val backend: BackendServer = BackendServer.start()

        @JvmStatic
        @BeforeClass
        fun pointAtTheBackendStandIn() {
            System.setProperty("goledger.backend.url", backend.url())
        }

        // Builds an enabled config with every platform's app and splash id set; only the splash
        // flag varies. splashPriority lists gdt, csj, baidu, so with splash on the failures must
        // be logged in that order, not in field order.
        fun config(splash: Boolean) = """{"isEnable":true,"csjAppId":"csj-app","gdtAppId":"gdt-app","baiduAppId":"baidu-app",""" +
            """"splashAd":{"enabled":$splash,"csjId":"csj-splash","gdtId":"gdt-splash","baiduId":"baidu-splash"},"splashPriority":["gdt","csj","baidu"]}"""
    }

    @After
    fun tearDown() {
        // AppUtils.config is static, so clearing it keeps one test's parsed config from being seen
        // by the next.
        AppUtils.config = null
        backend.adConfig = "{\"isEnable\":false}"
    }

    /** Accepts the consent sheet and waits until the launcher opens the next screen. */
    private fun agree(): Intent {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Agree").fetchSemanticsNodes().isNotEmpty() }
        // Clearing here drops log lines from startup and earlier tests, so splashAsked sees only
        // the attempts made after this consent.
        ShadowLog.clear()
        rule.onNodeWithText("Agree").performClick()
        rule.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            Shadows.shadowOf(rule.activity).peekNextStartedActivity() != null
        }
        // nextStartedActivity removes the intent from the shadow's queue, so a second call would
        // return null.
        return Shadows.shadowOf(rule.activity).nextStartedActivity
    }

    /**
     * Mapping to msg keeps the log order, which is the order in which the platforms were tried and
     * failed.
     */
    private fun splashAsked() = ShadowLog.getLogsForTag("TAds").map { it.msg }.filter {
        it.startsWith("gdt splash onNoAD") || it.startsWith("csj splash onSplashLoadFail") || it.startsWith("baidu splash onAdFailed")
    }

    @Test
    fun splashAdsThatAllFailLeadToTheMainScreen() {
        backend.adConfig = config(true)
        val next = agree()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(rule.activity.isFinishing)
        val asked = splashAsked()
        // Three failures, one per entry in splashPriority, show each failing platform handing on
        // to the next before the launcher moved to the main screen.
        assertEquals(3, asked.size)
        assertTrue(asked[0].startsWith("gdt") && asked[1].startsWith("csj") && asked[2].startsWith("baidu"))
        // The config is stored as JSON and reads back as the config in force.
        @Suppress("UNCHECKED_CAST")
        val stored = runBlocking { (rule.activity.adViewModel.preferenceStorage as PreferenceHolder).dataStore.data.first()[PreferenceHolder.adConfig] }
        // The stored string is read straight from the DataStore under PreferenceHolder.adConfig
        // rather than from AppUtils, so the equality compares the saved copy with the in-memory
        // one.
        assertEquals(AppUtils.config, Json.decodeFromString(AdConfig.Companion.serializer() as KSerializer<AdConfig>, stored!!))
    }

    @Test
    fun withSplashAdsOffTheLauncherGoesStraightOn() {
        backend.adConfig = config(false)
        val next = agree()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AppUtils.config!!.isEnable)
        // The config received is enabled, yet no platform logged a failure, so with the splash
        // flag false no splash platform was asked.
        assertTrue(splashAsked().isEmpty())
    }
}
