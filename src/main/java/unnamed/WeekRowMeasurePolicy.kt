/*
 * Places children in a seven-column grid, row by row. A child with layoutId "fullWidth" spans all
 * seven columns, and every other child spans one.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal class WeekRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Integer division: a width of 360 px gives 51 px columns and leaves 3 px unused at the
        // end of each row.
        val boxWidth = constraints.maxWidth / 7

        val weights = measurables.map {
            if (it.layoutId == "fullWidth") 7 else 1
        }
        val placeables = measurables.mapIndexed { index, it ->
            it.measure(constraints.copy(maxWidth = boxWidth * weights[index]))
        }
        val width = constraints.maxWidth
        // Rows are the total column count divided by seven, rounded down; weights 7,1,1,1,1,1,1,1
        // sum to 14, which gives two rows.
        val actualRows = weights.sum() / 7
        val height = Dimens.rowHeight.roundToPx() * actualRows

        return layout(width, height) {
            var x = 0
            var y = 0
            // Columns filled so far; a row ends whenever they make up whole rows of seven.
            var filled = 0
            placeables.forEachIndexed { index, it ->
                it.place(x, y)
                x += boxWidth * weights[index]
                filled += weights[index]
                if (filled % 7 == 0) {
                    y += Dimens.rowHeight.roundToPx()
                    x = 0
                }
            }
        }
    }
}
