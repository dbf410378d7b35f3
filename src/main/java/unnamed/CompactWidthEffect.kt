/*
 * Locks phones to portrait while the main screen is composed, and gives Java a plain Boolean check
 * for the compact width class.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 * On compact widths (phones) the main screen is held in portrait, the layout its sheet and keypad
 * are made for; leaving composition gives the orientation back to the system.
 */
@Composable
fun compactWidthEffect() {
    // Outside an Activity, as in a preview, there is no window to lock, so nothing happens.
    val activity = LocalContext.current as? Activity ?: return
    // Keyed on the activity: if the activity changes, the old one is released to the system and
    // the new one is locked.
    DisposableEffect(activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
    }
}

/**
 * The width class of [windowSizeClass] is compact; callable from Java, unlike the value class.
 */
fun isCompactWidth(windowSizeClass: WindowSizeClass): Boolean =
    windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
