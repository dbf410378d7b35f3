/*
 * A custom Compose measure policy for a row of three children. They are read by index: child 0 is
 * the start, child 1 the connector and child 2 the end, so that order is required. The two ends
 * are measured first under loosened constraints. The connector is measured last, at a fixed size
 * made from the width that remains and the row height.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Lays out a date range row of three parts: the start date at the left and the end date at the
 * right, each at its own width, and the connector between them over the width left, at least 24dp.
 * The row is as high as its highest part.
 */
class DateRangeMeasurePolicy(private val density: Density) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val start = measurables[0].measure(loose)
        val end = measurables[2].measure(loose)
        val minConnector = with(density) { 24.dp.roundToPx() }
        // With a bounded width the row takes all of maxWidth. With an unbounded width it is just
        // wide enough for both ends and the minimum connector.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else start.width + minConnector + end.width
        val height = maxOf(start.height, end.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        // At 2x density the minimum is 48px. With maxWidth 300, a start of 80 and an end of 100,
        // the connector is 120px and runs from x 80 to x 200. With maxWidth 200 the 20px left over
        // is raised to 48, and the end stays flush right at x 100.
        val connectorWidth = (width - start.width - end.width).coerceAtLeast(minConnector)
        val connector = measurables[1].measure(Constraints.fixed(connectorWidth, height))
        return layout(width, height) {
            start.placeRelative(0, 0)
            connector.placeRelative(start.width, 0)
            end.placeRelative(width - end.width, 0)
        }
    }
}
