package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

/**
 * The calendar's current page as Compose state. A picked day becomes both ends in SINGLE mode; in
 * PERIOD mode it becomes the end of the period (the start stays), unless it lies before the start.
 */
class CalendarState(initialPage: CalendarPage) {
    val pageState: MutableState<CalendarPage> = mutableStateOf(initialPage)

    /** The first month shown (the spends calendar shows it through the selected day's month). */
    var displayedMonth: YearMonth = YearMonth.now()

    /**
     * The spends calendar's state: from initialDisplayedMonth's month, with initialSelectedDate
     * picked (the period's start and finish); the week starts as the locale's (weekDaysOfLocale).
     */
    constructor(context: Context, initialDisplayedMonth: Date?, initialSelectedDate: Date?, initialWeekStart: DayOfWeek?) :
        this(CalendarPage(SelectionMode.SINGLE, initialSelectedDate?.let(::toLocalDate), initialSelectedDate?.let(::toLocalDate), null, null)) {
        displayedMonth = YearMonth.from(toLocalDate(initialDisplayedMonth ?: initialSelectedDate ?: Date()))
    }

    fun onDateSelected(date: LocalDate) {
        val page = pageState.value
        pageState.value = when {
            page.selectionMode == SelectionMode.SINGLE -> page.copy(startDate = date, endDate = date)
            page.startDate != null && date.isBefore(page.startDate) -> page
            else -> page.copy(endDate = date)
        }
    }
}

private fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
