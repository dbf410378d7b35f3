package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity

@Composable
fun DatePicker(
    calendarState: CalendarState,
    onDayClicked: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentPage = calendarState.pageState.value as CalendarPage

    // Starts at a default height until the first layout reports the real size.
    val viewportHeightDp = remember { mutableStateOf(Dimens.defaultHeight) }
    val density = LocalDensity.current
    // Every layout pass converts the measured pixel height to dp with the current density. This
    // keeps the item height passed to the list adapter tracking the viewport.
    val contentModifier = modifier.onGloballyPositioned { coords ->
        val heightPx = coords.size.height
        viewportHeightDp.value = with(density) { heightPx.toDp() }
    }

    LazyColumn(
        modifier = contentModifier,
        content = remember(calendarState, currentPage, onDayClicked) {
            LambdaAdapter(
                calendarState = calendarState,
                currentPage = currentPage,
                onDayClicked = onDayClicked,
                itemHeight = viewportHeightDp,
                kind = 1,
            )
        },
    )
}
