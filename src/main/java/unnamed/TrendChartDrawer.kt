/*
 * Draws the visible slice of dataPoints as a filled, smoothed curve and marks the selected point.
 * Each amount becomes a 0–1 level from minValue and valueRange, or 0.5 when ColorUtils.isZero
 * reports a zero range. That level maps to a y position inside the padding, and the marker is
 * drawn after the gradient fill.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Draws the spends' trend; selectedColor and unselectedColor are packed Color values, as the Java
 * chart passes them.
 */
class TrendChartDrawer(
    val padTop: Float,
    val padBottom: Float,
    val paddingStart: Float,
    val paddingEnd: Float,
    val endIndex: Int,
    val startIndex: Int,
    val selectedPoint: Transaction?,
    val valueRange: BigDecimal,
    val minValue: BigDecimal,
    val fillColors: List<Color>,
    val selectedColor: Long,
    val unselectedColor: Long,
    val selectedIndex: Int?,
    val density: Density,
    val dataPoints: List<Transaction>
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val drawWidth = drawScope.size.width
        val drawHeight = drawScope.size.height
        val top = padTop
        // bottom is the plot height rather than a coordinate: y runs from top at level 1 to top +
        // bottom at level 0.
        val bottom = drawHeight - padTop - padBottom
        val start = paddingStart
        val chartWidth = drawWidth - paddingStart - paddingEnd
        // For example, 5 visible points give 4 segments; with fewer than 2 points it clamps to 1.
        val segments = (endIndex - startIndex - 1).toFloat().coerceAtLeast(1f)

        val path = Path()
        var prevY = 0f
        dataPoints.subList(startIndex, endIndex).forEachIndexed { i, item ->
            val t = if (ColorUtils.isZero(valueRange)) {
                0.5f
            } else {
                // For example, min 10, range 40 and amount 30 give 0.50 at scale 2.
                item.amount.subtract(minValue).divide(valueRange, 2, RoundingMode.HALF_EVEN).toFloat()
            }
            if (i == 0) {
                prevY = (1 - t) * bottom + top
                path.moveTo(0f, prevY)
            }
            val x = (i.toFloat() - 0.5f).coerceAtLeast(0f)
            val ctrlPtX = x / segments * chartWidth + start
            val ctrlPtX2 = x / segments * chartWidth + start
            val ctrlPtY = (1 - t) * bottom + top
            // Both control points sit halfway from the previous point, at the old and the new y,
            // which gives an S-shaped step; for i = 0 the halfway x clamps to 0.
            path.cubicTo(ctrlPtX, prevY, ctrlPtX2, ctrlPtY, i.toFloat() / segments * chartWidth + start, ctrlPtY)
            prevY = ctrlPtY
        }
        // Runs the last level to the right edge and closes along the bottom so the area under the
        // curve fills.
        path.lineTo(drawWidth, prevY)
        path.lineTo(drawWidth, drawHeight)
        path.lineTo(0f, drawHeight)

        // Fill alpha fades with the distance from the selected point's level
        val gradientColors = if (selectedPoint != null) {
            val t = if (ColorUtils.isZero(valueRange)) {
                0.5f
            } else {
                1f - selectedPoint.amount.subtract(minValue).divide(valueRange, 2, RoundingMode.HALF_EVEN).toFloat()
            }
            // Stops spread evenly from top to bottom, and t is the selection's fraction from the
            // top, so nearby stops get alpha 0.3; with 3 colors and t 0.25 the alphas are 0.2375,
            // 0.2375 and 0.1125.
            fillColors.mapIndexed { idx, color ->
                val dist = kotlin.math.abs(t - idx.toFloat() / (fillColors.size - 1))
                color.copy(alpha = 0.3f - dist * 0.25f)
            }
        } else {
            fillColors.mapIndexed { idx, color ->
                color.copy(alpha = 0.3f - idx.toFloat() / (fillColors.size - 1) * 0.25f)
            }
        }

        drawScope.drawPath(
            path = path,
            brush = Brush.verticalGradient(gradientColors),
            style = Fill
        )

        if (selectedPoint != null) {
            val t = if (!ColorUtils.isZero(valueRange)) {
                selectedPoint.amount.subtract(minValue).divide(valueRange, 2, RoundingMode.HALF_EVEN).toFloat()
            } else {
                0.5f
            }
            val color = Color(ColorUtils.lerpColor(selectedColor, unselectedColor, t).toULong())
            // selectedIndex must be set whenever selectedPoint is; startIndex is subtracted to
            // place it among the visible points.
            val cx = (selectedIndex!! - startIndex).toFloat() / segments * chartWidth + start
            val cy = (1 - t) * bottom + top
            drawScope.drawCircle(
                color = color.copy(alpha = 0.2f),
                radius = with(density) { Dp(8f).toPx() },
                center = Offset(cx, cy)
            )
            drawScope.drawCircle(
                color = color,
                radius = with(density) { Dp(3f).toPx() },
                center = Offset(cx, cy)
            )
        }
    }
}
