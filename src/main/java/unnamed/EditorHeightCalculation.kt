/*
 * A pixel height, computed on each call from the constructor's values.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Height in pixels of the main screen's editor: what the screen leaves above the keypad (whose
 * height the caller passes as [bottomHeight]) or, while the system keyboard is up, above that
 * keyboard. It never exceeds the sheet's fully expanded height.
 */
class EditorHeightCalculation(
    val maxHeight: Float,
    val bottomHeight: Float,
    val density: Density,
    val imeVisible: Boolean,
    val minEditorPadding: Dp,
    val maxEditorPadding: Dp,
) : () -> Float {
    /**
     * Example: density 2, keyboard hidden, maxHeight 2000, bottomHeight 900, minEditorPadding 8 dp
     * gives 2000 − 900 − 16 = 1084, and a negative result is clamped to 0. maxHeight must be at
     * least maxEditorPadding plus 16 dp in pixels, or coerceIn throws.
     */
    override fun invoke(): Float = with(density) {
        // The keypad sits above the bottom inset; the system keyboard already includes it.
        val gap = if (imeVisible) 16.dp.toPx() else minEditorPadding.toPx()
        (maxHeight - bottomHeight - gap).coerceIn(0f, maxHeight - maxEditorPadding.toPx() - 16.dp.toPx())
    }
}
