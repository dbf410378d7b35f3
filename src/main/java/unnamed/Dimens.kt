/*
 * Shared dp sizes for the calendars' day cells and week rows, each 40dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

/** Sizes of the calendars: a day cell and a week row. */
object Dimens {
    val daySize = 40.dp

    val rowHeight = 40.dp

    /** A day of the finish-period's spends calendar. */
    val calendarCell = 40.dp
}
