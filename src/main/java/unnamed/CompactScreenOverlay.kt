/*
 * Draws the route-opened bottom sheets in one place, so each one appears over the main screen's
 * content.
 */
package unnamed

import com.bradelin.goledger.home.BottomSheets
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Drawn over the whole main screen on compact widths, above the sheet: the sheets that the routes
 * open (wallet, finish period, new day, history).
 */
@Composable
fun CompactScreenOverlay(scope: BoxWithConstraintsScope, modifier: Modifier?) {
    BottomSheets()
}
