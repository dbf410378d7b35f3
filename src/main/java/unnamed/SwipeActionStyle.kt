/*
 * Plain values compared by all four fields. NONE is one shared instance with transparent colours
 * and no icon.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Look of one swipe side of a history row: the background behind the row, the accent of the
 * growing circle and of the icon, the icon, and the icon's colour once the swipe passed its
 * threshold.
 */
data class SwipeActionStyle(
    val backgroundColor: Color,
    val accentColor: Color,
    val icon: Painter?,
    val pressedIconColor: Color,
)

/**
 * A single object, so NONE is the same instance wherever it is read.
 */
object SwipeActionStyles {
    /**
     * A side with no action: its swipe direction is not offered.
     */
    @JvmField
    val NONE = SwipeActionStyle(Color.Transparent, Color.Transparent, null, Color.Transparent)
}
