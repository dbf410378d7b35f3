/*
 * Wraps a bottom-padded description in a Surface whose top padding comes from the bottom sheet
 * state held in a composition local.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NewDayBudgetDescription(onChanged: () -> Unit) {
    val spacingLal = BottomSheetLocals.LocalBottomSheetState.current
    val dataStoreLal = LocalSettingsDataStore.current
    val size16 = 16.dp
    val bottomPadding = dataStoreLal.calculateBottomPadding()
    // Floors the bottom padding at 16 dp: 8 dp becomes 16 dp, while 24 dp stays 24 dp.
    val maxOfBottom = maxOf(bottomPadding, size16)
    Surface(modifier = Modifier.padding(top = spacingLal.topPadding.dp), content = { NewDayBudgetDescription(maxOfBottom)() })
}
