/*
 * Picks a layout from the width size class read from LocalBudgetDataStore. Callers wrap content
 * once and get a single pane on compact windows, or a right-hand pane beside an empty left pane on
 * wider ones.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// On compact widths the content is shown as is; otherwise it fills the right half of a two-pane row.
@Composable
fun RenderAdaptivePane(alignment: Alignment = Alignment.Center, content: @Composable () -> Unit) {
    if (LocalBudgetDataStore.current == WindowWidthSizeClass.Compact) {
        content()
    } else {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This empty box balances the weights, so each half gets (width − 16dp) / 2; for
            // example 840dp gives 412dp per pane.
            Box(modifier = Modifier.fillMaxSize().weight(1f))
            Spacer(Modifier.width(16.dp))
            // The alignment argument only takes effect here; the compact branch ignores it.
            Box(modifier = Modifier.fillMaxSize().weight(1f), contentAlignment = alignment) {
                content()
            }
        }
    }
}
