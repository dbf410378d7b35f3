package unnamed

import androidx.compose.ui.unit.dp

/** Sizes of the finish-date calendar: a day cell and a week row. */
object Dimens {
    val daySize = 40.dp

    val rowHeight = 40.dp
}
