/*
 * Draws a ring chart from TagUsage amounts when invoked with a DrawScope. Each slice's share of
 * the summed amount becomes an angle. Slices under 28 degrees are raised to 28, and the larger
 * ones shrink in proportion to their excess. The arcs are then drawn one after another, clockwise
 * from the top, as 28-pixel strokes inside the padded area.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Paddings are in the draw scope's pixels and are subtracted from its size; slices are drawn in
 * list order.
 */
class PieChartDrawer(
    val paddingTop: Float,
    val paddingBottom: Float,
    val paddingStart: Float,
    val paddingEnd: Float,
    val slices: List<TagUsage>
) : Callback {
    override fun invoke(p0: Any?): Any? {
        val drawScope = p0 as DrawScope
        val totalWidth = drawScope.size.width
        val totalHeight = drawScope.size.height
        val chartHeight = totalHeight - paddingTop - paddingBottom
        val chartWidth = totalWidth - paddingStart - paddingEnd

        val amounts = slices.map { slice -> slice.amount }
        val iterator = amounts.iterator()
        // An empty slice list throws here, so callers must pass at least one slice.
        if (!iterator.hasNext()) {
            throw UnsupportedOperationException("Empty collection can't be reduced.")
        } else {
            var sum = iterator.next()
            while (iterator.hasNext()) {
                sum = sum.add(iterator.next())
            }

            // A zero total is taken as 1, so every share is zero and every slice gets the minimum.
            val total = if (sum.signum() == 0) BigDecimal.ONE else sum
            // Each share is rounded to 5 decimals before scaling: 1 of 3 gives 0.33333 × 360 =
            // 119.9988.
            val angles = slices.map { slice ->
                slice.amount
                    .divide(total, 5, RoundingMode.HALF_DOWN)
                    .multiply(BigDecimal.valueOf(360))
                    .toFloat()
            }

            // Every slice gets at least 28 degrees; the missing part is taken from the larger slices
            val smallAngles = angles.filter { angle -> angle < 28.0F }
            val deficit = smallAngles.map { angle -> 28.0F - angle }.sum()

            val largeAngles = angles.filter { angle -> angle > 28.0F }.toMutableList()
            val largeExcess = largeAngles.map { angle -> angle - 28.0F }.sum()

            val adjustedAngles = angles.map { angle ->
                var res = angle
                if (res < 28.0F) {
                    res = 28.0F
                } else if (res > 28.0F) {
                    // Each large slice gives up a share of the deficit proportional to its excess:
                    // angles 10 and 350 give a deficit of 18 and an excess of 322, so 350 becomes
                    // 332 and the total stays 360.
                    res -= deficit * (res - 28.0F) / largeExcess
                }

                res
            }

            var sweptAngle = 0.0f

            slices.forEachIndexed { index, slice ->
                val angle = adjustedAngles[index]
                // A slice without a color is drawn black.
                val color = slice.color?.value ?: Color.Black

                // The rectangle is inset by 14 px, half the stroke width, on each side so the
                // 28-px stroke stays inside the padded area; the start angle of -90 puts the first
                // arc at twelve o'clock.
                drawScope.drawArc(
                    color = color,
                    startAngle = sweptAngle + 0.0f + -90.0f,
                    sweepAngle = angle - 0.0f,
                    useCenter = false,
                    topLeft = Offset(paddingStart + 14.0f, 14.0f + paddingTop),
                    size = Size(chartWidth - 28.0f, chartHeight - 28.0f),
                    style = Stroke(
                        width = 28.0f,
                        cap = StrokeCap.Butt
                    )
                )

                sweptAngle += angle
            }
        }
        return Unit
    }
}
