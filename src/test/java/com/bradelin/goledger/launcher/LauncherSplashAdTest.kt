package com.bradelin.goledger.launcher

import android.os.Looper
import com.bradelin.goledger.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdConfig
import unnamed.AppUtils
import unnamed.LauncherCallback
import unnamed.SplashAdConfig

/**
 * With an ad config that enables splash ads, the launcher sets up the three ad SDKs, asks each
 * platform's splash stand-in in the config's priority order, gets its failure, and then opens the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSplashAdTest {
    @After
    fun tearDown() {
        AppUtils.config = null
    }

    @Test
    fun splashAdsThatAllFailLeadToTheMainScreen() {
        // Created only: the consent sheet's composition is not needed for the ad path.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val config = AdConfig(
            0x7ff, true, "csj-app", "gdt-app", "baidu-app",
            SplashAdConfig(true, "csj-splash", "gdt-splash", "baidu-splash"),
            null, null, null, null, null,
            listOf("gdt", "csj", "baidu"),
        )
        AppUtils.config = config
        ShadowLog.clear()
        // The ad container, as the launcher's content makes it.
        LauncherCallback(activity, 4).invoke(null)
        LauncherCallback(activity, 1).invoke(config)
        shadowOf(Looper.getMainLooper()).idle()

        val asked = ShadowLog.getLogsForTag("TAds").map { it.msg }.filter {
            it.startsWith("gdt splash onNoAD") || it.startsWith("csj splash onSplashLoadFail") || it.startsWith("baidu splash onAdFailed")
        }
        assertEquals(3, asked.size)
        assertTrue(asked[0].startsWith("gdt") && asked[1].startsWith("csj") && asked[2].startsWith("baidu"))
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
