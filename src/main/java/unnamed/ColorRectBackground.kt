/*
 * Fills the whole drawing area of the given scope with one fixed color at a fixed alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorRectBackground(
    private val color: Color,
    private val alpha: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = color, alpha = alpha)
    }
}
