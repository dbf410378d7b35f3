/*
 * Composes a vertical run of month grids for the spends calendar, reading the calendar state's
 * displayed month and its page state on each composition. Each month is one Layout, driven by a
 * single shared WeekRowMeasurePolicy, that holds a days-of-week header followed by the month's
 * week rows. Every week receives the spending data.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * The spends calendar's months, from the state's displayed month through the selected day's month:
 * each a title, the week days and its weeks of DayCells.
 */
@Composable
fun DayGridContent(
    calendarState: MutableState<CalendarState>,
    locale: Locale,
    spendingDays: Map<LocalDate, DaySummary>,
) {
    val state = calendarState.value
    val page = state.pageState.value
    // A missing end date, or one in an earlier month than the displayed month, falls back to the
    // displayed month, so at least one month is always drawn.
    val last = page.endDate?.let(YearMonth::from)?.takeIf { !it.isBefore(state.displayedMonth) } ?: state.displayedMonth
    val firstDay = weekDaysOfLocale()[0]
    // One policy instance is remembered and shared by every month's Layout.
    val policy = remember { WeekRowMeasurePolicy() }
    Column(Modifier.padding(8.dp)) {
        var month = state.displayedMonth
        while (!month.isAfter(last)) {
            SpendsMonthHeader(Modifier, month)
            // Week index starts on the first week day on or before the month's day 1 + 7 × index.
            val firstWeek = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDay))
            // For example, a 30-day month whose day 1 falls on the third day of the week starts 2
            // days earlier. The gap is 2 + 29 = 31 days, and 31 / 7 + 1 gives 5 weeks.
            val weeks = ChronoUnit.DAYS.between(firstWeek, month.atEndOfMonth()).toInt() / 7 + 1
            // This val copy keeps the current month's value in the content lambda, rather than the
            // loop variable that moves on.
            val shown = month
            Layout(
                content = {
                    DaysOfWeek(locale)
                    for (index in 0 until weeks) Week(page, MonthWeek(shown, index), spendingDays)
                },
                measurePolicy = policy,
            )
            month = month.plusMonths(1)
        }
    }
}
