package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun DatePicker(
    calendarState: CalendarState,
    onDayClicked: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentPage = calendarState.pageState.value as CalendarPage

    // Starts at a day's size until the first layout reports the real width.
    val cellWidthDp = remember { mutableStateOf<Dp>(Dimens.daySize) }
    val density = LocalDensity.current
    // Every layout pass stores a seventh of the measured width as dp (DensityUpdater kind 0). This
    // keeps the day cells passed to the list adapter as wide as the list allows.
    val contentModifier = modifier.onGloballyPositioned(DensityUpdater(density, cellWidthDp) as (LayoutCoordinates) -> Unit)

    LazyColumn(
        modifier = contentModifier,
        content = remember(calendarState, currentPage, onDayClicked) {
            LambdaAdapter(calendarState, currentPage, onDayClicked, cellWidthDp, 1)
        } as LazyListScope.() -> Unit,
    )
}
