package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Drawn over the whole main screen on compact widths, above the sheet: the place of the sheets
 * that the routes open (wallet, settings, finish period, new day). Those sheets are not in the
 * build yet, so nothing is drawn here for now.
 */
@Composable
fun CompactScreenOverlay(scope: BoxWithConstraintsScope, modifier: Modifier?) {
}
