package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate

/**
 * The calendar's current page as Compose state. A picked day becomes both ends in SINGLE mode; in
 * PERIOD mode it becomes the end of the period (the start stays), unless it lies before the start.
 */
class CalendarState(initialPage: CalendarPage) {
    val pageState: MutableState<CalendarPage> = mutableStateOf(initialPage)

    fun onDateSelected(date: LocalDate) {
        val page = pageState.value
        pageState.value = when {
            page.selectionMode == SelectionMode.SINGLE -> page.copy(startDate = date, endDate = date)
            page.startDate != null && date.isBefore(page.startDate) -> page
            else -> page.copy(endDate = date)
        }
    }
}
