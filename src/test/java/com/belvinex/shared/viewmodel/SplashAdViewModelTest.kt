/*
 * Runs the splash fetch for a slot tagged gdt-splash and checks what the view model reports.
 * Reports implements the ad repository with an empty load flow and records each report call as one
 * line of type, event, step and platform. The same object fills all three repository parameters.
 * Idling the main looper lets posted work finish before the ready flag and the recorded lines are
 * compared.
 */
package com.belvinex.shared.viewmodel

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdDispatchInfo
import unnamed.AdListener
import unnamed.AdLoader
import unnamed.AdRepository
import unnamed.AdRequest
import unnamed.AdSlot
import unnamed.AdSlot2
import unnamed.PreferenceStorage

/**
 * The GDT splash fetch asks the GDT stand-in, which has no ad: the failure is reported once,
 * tagged GDT, and the view model is marked ready so the launch goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdViewModelTest {
    private class Reports : AdRepository {
        val events = mutableListOf<String>()

        override fun load(request: AdRequest): Flow<AdLoader.State> = emptyFlow()

        override suspend fun report(type: AdSlot2, event: AdListener, activityStep: Int?, adCode: String?, adNet: String?, adzId: String?, adPlatform: String) {
            // Codes and ids are left out of the line, so only type, event, step and platform are
            // asserted.
            events += "$type $event $activityStep $adPlatform"
        }

        override suspend fun reportEcpm(adType: String?, adCode: String?, requestId: String, ecpm: String, adNet: String?, skId: String?) {}
    }

    @Test
    fun gdtSplashWithNoAdReportsTheFailureAndGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val reports = Reports()
        // An object that overrides nothing, so every PreferenceStorage member keeps its default.
        val viewModel = SplashAdViewModel(app, reports, reports, reports, object : PreferenceStorage {})

        SplashAdViewModel.fetchSplashAd(viewModel, app, AdDispatchInfo(AdSlot("gdt-splash")), FrameLayout(app))
        // Runs everything queued on the main looper, including coroutines posted there, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.readyLiveData.value)
        // Exactly one line is expected, so a duplicate report or an extra event fails the test.
        assertEquals(listOf("SPLASH FAIL 5004 gdt"), reports.events)
    }
}
