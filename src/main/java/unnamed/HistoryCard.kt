/*
 * Draws an 8 dp rounded box filled with color, with a 1 dp line across it in the current content
 * colour at 40% alpha, on a Canvas sized to the box.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The connector between the two dates of a range: a card of the given colour with a line across
 * its middle in the content colour.
 */
@Composable
fun HistoryCard(modifier: Modifier, color: Color) {
    val lineColor = LocalContentColor.current.copy(alpha = 0.4f)
    Box(modifier.background(color, RoundedCornerShape(8.dp))) {
        Canvas(Modifier.matchParentSize()) {
            // The line runs at half the height across the full width: a box 100 px tall gets a
            // line at y = 50 from x = 0 to its width.
            drawLine(lineColor, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), strokeWidth = 1.dp.toPx())
        }
    }
}
