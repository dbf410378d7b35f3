/*
 * Returns the full height it is given, unchanged; density and kind never alter the result.
 */
package unnamed

import androidx.compose.ui.unit.Density

/**
 * Vertical offset of the main screen's keypad as it slides in (kind 2) or out (kind 3): in both
 * cases its full height, so it moves below the screen's bottom edge.
 */
class SlideOffsetLambda(val density: Density, val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}
