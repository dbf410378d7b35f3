/*
 * Sets whether the status bar's icons are light on the Activity behind the composition's view,
 * each time the sheet gets a new target value.
 */
package unnamed

import android.app.Activity
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Keeps the status bar's icons readable over BottomSheetWrapper's sheet, which reaches into the
 * status bar: while it heads for a shown value they follow the theme (light icons in a dark one).
 */
@Composable
fun SheetStateEffect(dark: () -> Boolean, targetValue: ModalBottomSheetValue, currentValue: () -> ModalBottomSheetValue) {
    val view = LocalView.current
    // Keyed on targetValue, so each new target cancels the running effect and starts it again.
    // dark and currentValue are lambdas, so they are read when the effect runs, not when it was
    // composed.
    LaunchedEffect(targetValue) {
        val window = (view.context as? Activity)?.window
        // The only case skipped is a sheet that both heads for Hidden and already sits at Hidden.
        // A sheet that starts hiding from a shown value still gets the theme's icons. If the
        // view's context is not itself an Activity, nothing changes.
        if (window != null && (targetValue != ModalBottomSheetValue.Hidden || currentValue() != ModalBottomSheetValue.Hidden)) {
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark()
        }
    }
}
