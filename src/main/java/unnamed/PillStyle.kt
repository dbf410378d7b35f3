package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A tag's colour: the colour its slice of the donut is drawn in (PieChartDrawer reads value).
 */
data class PillStyle(val value: Color)
