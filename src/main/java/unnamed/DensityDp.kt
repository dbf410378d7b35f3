@file:JvmName("DensityDp")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/**
 * [px] pixels as a boxed Dp, for Java callers (Dp is a value class Java cannot box itself).
 */
fun toDp(density: Density, px: Int): Any = with(density) { px.toDp() }

/** The layout's measured width in pixels, for Java callers (IntSize is a value class). */
fun widthPx(coordinates: LayoutCoordinates): Int = coordinates.size.width

/** The layout's measured height in pixels, for Java callers. */
fun heightPx(coordinates: LayoutCoordinates): Int = coordinates.size.height

/** [width] by [height] pixels as a boxed DpSize, for Java callers. */
fun toDpSize(density: Density, width: Int, height: Int): Any = with(density) { DpSize(width.toDp(), height.toDp()) }
