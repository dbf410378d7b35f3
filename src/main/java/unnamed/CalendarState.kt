/*
 * Keeps the date picker's selection as Compose state and turns taps into new pages: onDateSelected
 * copies the current CalendarPage and writes it back, so readers recompose. The Java-facing
 * constructor converts Dates in the device's time zone, builds the first page through page(), then
 * sets the first shown month and the week start. months is built once, lazily, from displayedMonth
 * and weekStart as they stand at its first read, so it must not be read before they are set. Each
 * CalendarMonth lays out its own week rows, with null where a day belongs to another month.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * The calendar's current page as Compose state. A picked day becomes both ends in SINGLE mode; in
 * PERIOD mode it becomes the end of the period (the start stays), unless it lies before the start.
 */
class CalendarState(initialPage: CalendarPage) {
    /**
     * Every selection change assigns a new CalendarPage copy instead of mutating the old one, so
     * observers are notified.
     */
    val pageState: MutableState<CalendarPage> = mutableStateOf(initialPage)

    /** The first month shown (the spends calendar shows it through the selected day's month). */
    var displayedMonth: YearMonth = YearMonth.now()

    /** The first day of a week row (the locale's unless initialWeekStart is given). */
    var weekStart: DayOfWeek = DayOfWeek.MONDAY

    /**
     * A period from initialDisplayedMonth's day (today for the finish-date picker, the period's
     * start for the spends calendar) to initialSelectedDate, or in SINGLE mode that day alone; the
     * months are shown from the former's (the latter's without it); the week starts as the locale's
     * (weekDays) unless initialWeekStart is given.
     */
    @JvmOverloads
    constructor(
        context: Context,
        initialSelectedDate: Date?,
        initialDisplayedMonth: Date?,
        initialWeekStart: DayOfWeek?,
        selectionMode: SelectionMode = SelectionMode.PERIOD,
    ) : this(page(selectionMode, initialDisplayedMonth?.let(::toLocalDate), initialSelectedDate?.let(::toLocalDate))) {
        // Runs after the primary constructor, so it replaces the defaults before months is first
        // read. With neither date given, the current month is used.
        displayedMonth = YearMonth.from(toLocalDate(initialDisplayedMonth ?: initialSelectedDate ?: Date()))
        weekStart = initialWeekStart ?: weekDays(context.resources.configuration.locales.get(0))[0]
    }

    /** The months the date picker lists: two years from displayedMonth. */
    val months: List<CalendarMonth> by lazy { (0L until 24L).map { CalendarMonth(displayedMonth.plusMonths(it), weekStart) } }

    /**
     * In PERIOD mode with a start of 10 March, picking 5 March leaves the page unchanged and
     * picking 20 March sets the end to 20 March. With no start, the picked day only becomes the
     * end.
     */
    fun onDateSelected(date: LocalDate) {
        val page = pageState.value
        pageState.value = when {
            page.selectionMode == SelectionMode.SINGLE -> page.copy(startDate = date, endDate = date)
            page.startDate != null && date.isBefore(page.startDate) -> page
            else -> page.copy(endDate = date)
        }
    }
}

/** SINGLE: the picked day is both ends. PERIOD: from the shown day, an end before it dropped (a finish date already past). */
private fun page(mode: SelectionMode, shown: LocalDate?, picked: LocalDate?): CalendarPage {
    // In SINGLE mode no shown day is used: the picked day, or null, fills both ends.
    if (mode == SelectionMode.SINGLE) return CalendarPage(mode, picked, picked, null, null)
    // With no shown day, the picked day is both start and end.
    val start = shown ?: picked
    // A shown day of 10 March and a picked day of 5 March drop the end and keep only the start. A
    // picked day on or after the start is kept as the end.
    return CalendarPage(mode, start, picked?.takeIf { start == null || !it.isBefore(start) }, null, null)
}

/** A month of the date picker: its week rows, each seven days with null where another month's day falls. */
class CalendarMonth(val yearMonth: YearMonth, weekStart: DayOfWeek) {
    /**
     * Rows start on the week start on or before the 1st and go on while a row's first day is still
     * within the month. For March 2024 with Monday weeks, the rows start on 26 Feb, 4, 11, 18 and
     * 25 Mar; 1 Apr is past the month's end, so that gives five rows, and the February days are
     * null.
     */
    val rows: List<List<LocalDate?>> = generateSequence(yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(weekStart))) { it.plusWeeks(1) }
        .takeWhile { !it.isAfter(yearMonth.atEndOfMonth()) }
        .map { first -> (0L until 7L).map { first.plusDays(it).takeIf { day -> YearMonth.from(day) == yearMonth } } }
        .toList()
}

/**
 * Uses the device's default time zone, so the same instant can map to a different day in another
 * zone.
 */
private fun toLocalDate(date: Date): LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
