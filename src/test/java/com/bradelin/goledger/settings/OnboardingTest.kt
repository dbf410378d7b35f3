/*
 * Opens the settings sheet, taps the Tips row, checks that the onboarding steps show, and checks
 * that Skip removes them.
 */
package com.bradelin.goledger.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bradelin.goledger.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Onboarding: the settings' Tips row opens the "onBoarding" sheet with the app's steps; Skip closes
 * it.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * The rule launches MainActivity for openSettings.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun tipsRowShowsTheStepsAndSkipClosesThem() {
        // Leaves the settings sheet open and dragged up.
        compose.openSettings()
        // "Tips" can match more than one node, and [0] takes the first in tree order.
        compose.onAllNodesWithText("Tips")[0].performScrollTo().performClick()
        compose.awaitText("How it works")
        compose.onNodeWithText("Enter each spend").assertExists()
        compose.onNodeWithText("Skip").performClick()
        // The sheet has closed once "How it works" is gone.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("How it works")).fetchSemanticsNodes().isEmpty() }
    }
}
