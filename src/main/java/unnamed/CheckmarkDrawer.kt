/*
 * Draws one of two things from a single packed Long, chosen by the kind fixed at construction: it
 * either splits the Long into an IntOffset or paints a right-pointing arrow with that same Long
 * used as its colour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset

// Kind 0 returns the packed value as an IntOffset; any other kind draws an arrow filled with the packed color.
class CheckmarkDrawer(val color: Long, val kind: Int) : Callback {
    override fun invoke(arg: Any?): Any = when (kind) {
            // The high 32 bits become x and the low 32 bits become y, so 0x0000000500000003 gives
            // IntOffset(5, 3).
            0 -> IntOffset(x = (color shr 32).toInt(), y = color.toInt())
            else -> {
                // Any kind other than 0 expects arg to be a DrawScope, and any other arg throws
                // ClassCastException.
                val scope = arg as DrawScope
                // The shaft is 6 px tall around the vertical centre and runs from x=11 to
                // width-22.4. The head reaches ±22.4 px with its tip at width-10.5, so only the
                // shaft stretches as the width changes.
                val drawArrow: DrawScope.() -> Unit = {
                        val y = (size.height / 2)
                        val path = Path()
                    val buildArrow: Path.() -> Unit = {
                        moveTo(x = 11f, y = y - 3f)
                        lineTo(x = size.width - 22.4f, y = y - 3f)
                        lineTo(x = size.width - 37.4f, y = y - 18f)
                        lineTo(x = size.width - 33f, y = y - 22.4f)
                        lineTo(x = size.width - 10.5f, y = y)
                        lineTo(x = size.width - 33f, y = y + 22.4f)
                        lineTo(x = size.width - 37.4f, y = y + 18f)
                        lineTo(x = size.width - 22.4f, y = y + 3f)
                        lineTo(x = size.width - 22.4f, y = y + 3f)
                        lineTo(x = 11f, y = y + 3f)
                        close()
                    }
                    path.buildArrow()
                    drawPath(path = path, brush = SolidColor(value = Color(value = color.toULong())), style = Fill)
                }
                // The drawing branch yields Unit, which satisfies the Any return type.
                scope.drawArrow()
            }
        }
}
