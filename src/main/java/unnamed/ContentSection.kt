/*
 * Hosts the theme switcher inside a surface. It takes the top spacing from the bottom-sheet local
 * and passes the bottom padding, the context and a coroutine scope to ThemeSwitcherContent.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The theme sheet (route "settings.changeTheme", BottomSheetLambda variant 3), written from its
 * callers: like the other one-callback sheets it sits below the sheet's top padding and keeps at
 * least 16dp at the bottom; [onClose] runs once a theme is chosen and stored.
 */
object ContentSection {
    @Composable
    @JvmStatic
    fun Content(onClose: () -> Unit) {
        val spacing = BottomSheetLocals.LocalBottomSheetState.current
        // Uses the larger of the computed padding and 16dp, so content with no inset still keeps
        // 16dp at the bottom.
        val bottomPadding = maxOf(LocalSettingsDataStore.current.calculateBottomPadding(), 16.dp)
        Surface(modifier = Modifier.padding(top = spacing.topPadding.dp)) {
            // The scope is remembered, so work launched from it is cancelled when the sheet leaves
            // composition.
            ThemeSwitcherContent(bottomPadding, LocalContext.current, rememberCoroutineScope(), onClose)
        }
    }
}
