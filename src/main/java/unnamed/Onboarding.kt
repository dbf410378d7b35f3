/*
 * Shows the onboarding content in a Surface pushed down by the bottom sheet's top padding, passing
 * it a bottom padding and the skip and finish callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Onboarding(
    onSkip: () -> Unit = {},
    onFinish: () -> Unit = {}
) {
    val bottomSheet = BottomSheetLocals.LocalBottomSheetState.current
    val bottomPadding = LocalSettingsDataStore.current.calculateBottomPadding()
    // Sets a floor on the bottom padding: 8 dp becomes 16 dp, while 24 dp stays 24 dp.
    val bottomPaddingSafe = maxOf(bottomPadding, 16.dp)
    Surface(modifier = Modifier.padding(top = bottomSheet.topPadding.dp)) {
        OnboardingContent(bottomPaddingSafe, onSkip, onFinish)
    }
}
