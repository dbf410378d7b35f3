package com.bradelin.goledger.launcher

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.material.internal.EdgeToEdgeUtils
import com.bradelin.goledger.MainActivity
import com.belvinex.shared.viewmodel.AdViewModel
import com.belvinex.shared.viewmodel.LauncherViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContentViewLambda
import unnamed.LauncherCallback
import unnamed.ObserverWrapper
import unnamed.AdPlatform

/**
 * Launcher screen. It blocks the back and home keys, shows a bottom sheet
 * when the launcher view model asks for it and then moves on to [MainActivity].
 */
@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {
    /**
     * Whether the next resume should open the main screen.
     */
    @JvmField var isPendingNavigation = false
    @JvmField var adPlatformType: AdPlatform? = null

    var adContainer: FrameLayout? = null

    /**
     * Shows the launcher bottom sheet and observes the view models.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentView() {
        // Refusing the Hidden target keeps the sheet from being swiped or tapped away, so it stays
        // until the view model hides it.
        val bottomSheetState = rememberModalBottomSheetState(
            confirmValueChange = { it != SheetValue.Hidden }
        )
        val scope = rememberCoroutineScope()
        val showBottomSheet = launcherViewModel.showSheet.collectAsState()
        if (showBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    finish()
                },
                sheetState = bottomSheetState,
                properties = ModalBottomSheetProperties(
                    securePolicy = ModalBottomSheetDefaults.properties.securePolicy,
                    shouldDismissOnBackPress = false
                )
            ) {
                EulaBottomSheetFactory().SheetContent(
                    context = this@LauncherActivity,
                    scope = scope,
                    sheetState = bottomSheetState
                )
            }
        }
        // The consent, then the ad config, a closed splash ad or a failed load lead to the main screen.
        // Registered once, on the first composition: each recomposition would add observers.
        remember {
        launcherViewModel.readyToNavigate.observe(this) {
            if (it) {
                // The consent is given: analytics start, then the ad config is read.
                LauncherCallback(this, 0).invoke(true)
            }
        }
        // The ad config leads on to the splash ads or straight to the main screen.
        adViewModel.configLoaded.observe(this, ObserverWrapper(LauncherCallback(this, 1), 0))
        adViewModel.adClosed.observe(this) {
            if (it) {
                navigateToMain()
            }
        }
        adViewModel.adLoadFailed.observe(this) {
            if (it) {
                navigateToMain()
            }
        }
        }
    }

    /**
     * ViewModel for handling ad-related logic.
     */
    val adViewModel by viewModels<AdViewModel>()

    /**
     * ViewModel for the launcher screen.
     */
    val launcherViewModel by viewModels<LauncherViewModel>()

    /**
     * Called when the activity is first created.
     * This is where the setup for the window, the content and listeners takes place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge with transparent light system bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        // This clears the light status bar appearance requested just above, so status bar icons
        // are drawn light.
        EdgeToEdgeUtils.setLightStatusBar(window, false)

        // The content (the sheet and the splash ad container) in the app theme.
        setContent {
            ContentViewLambda(this, 1).invoke(currentComposer, 0)
        }
        // An always-enabled callback that does nothing swallows back presses routed through the
        // dispatcher.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Intentionally do nothing to disable the back button on the launcher screen.
                }
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Returning true consumes Home and Back, so the system's default handling of these key
            // events does not run.
            KeyEvent.KEYCODE_HOME,

            KeyEvent.KEYCODE_BACK -> true

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Called when the activity is partially obscured.
     */
    override fun onPause() {
        super.onPause()
        // Clearing here means that after any pause, the next resume navigates only if onStop sets
        // the flag again.
        isPendingNavigation = false
    }

    /**
     * Called when the activity is becoming visible again.
     */
    override fun onResume() {
        super.onResume()
        // A resume after an earlier resume or a flagged stop opens the main screen.
        if (isPendingNavigation) {
            if (isPendingNavigation) {
                navigateToMain()
            } else {
                isPendingNavigation = true
            }
        }
        // Set on every resume; the pause that always comes before a stop clears it again.
        isPendingNavigation = true
    }

    /**
     * Called when the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        // With the CSJ ad platform, the next resume opens the main screen.
        if (adPlatformType == AdPlatform.CSJ) {
            // Setting the flag after the pause has cleared it makes the following onResume open
            // the main screen.
            isPendingNavigation = true
        }
    }

    /**
     * Starts [MainActivity] and finishes this launcher activity.
     */
    fun navigateToMain() {
        // Finishing removes the launcher from the back stack, so Back from the main screen does
        // not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
