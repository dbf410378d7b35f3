@file:JvmName("DensityDp")

package unnamed

import androidx.compose.ui.unit.Density

/**
 * [px] pixels as a boxed Dp, for Java callers (Dp is a value class Java cannot box itself).
 */
fun toDp(density: Density, px: Int): Any = with(density) { px.toDp() }
