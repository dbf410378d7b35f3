package com.bradelin.goledger.wallet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import unnamed.CalendarPage
import unnamed.CalendarState
import unnamed.Callback
import unnamed.ClickLambda
import unnamed.Day
import unnamed.DayOfWeekHeading
import unnamed.FinishDateSelectorAppBar
import unnamed.MonthHeader
import unnamed.SelectionMode
import unnamed.WeekRowMeasurePolicy
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Date

/**
 * The "finishDateSelector" route: a period from today to the picked finish day (initialDate when
 * given), chosen on a list of months; the bar's apply hands the finish day to onSelect (ClickLambda),
 * back runs onClose.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FinishDateSelector(initialDate: Date?, onClose: () -> Unit, onSelect: (Date) -> Unit) {
    val today = remember { LocalDate.now() }
    val state = remember {
        val finish = initialDate?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.takeIf { !it.isBefore(today) }
        CalendarState(CalendarPage(SelectionMode.PERIOD, today, finish, today, null))
    }
    val locale = LocalConfiguration.current.locales.get(0)
    val firstDay = WeekFields.of(locale).firstDayOfWeek
    val weekDays = remember(firstDay) { (0L until 7L).map { firstDay.plus(it) } }
    val months = remember(today) { (0L until 24L).map { YearMonth.from(today).plusMonths(it) } }
    val policy = remember { WeekRowMeasurePolicy() }
    Column {
        (FinishDateSelectorAppBar(onClose, state) {
            ClickLambda(Callback { onSelect(it as Date) }, state, 1).invoke()
        } as @Composable () -> Unit)()
        LazyColumn(Modifier.fillMaxWidth()) {
            items(months) { month ->
                MonthHeader(Modifier.padding(top = 16.dp, bottom = 8.dp), month)
                Layout(
                    content = {
                        for (day in weekDays) DayOfWeekHeading(day.getDisplayName(TextStyle.NARROW, locale), Modifier)
                        val lead = (month.atDay(1).dayOfWeek.value - firstDay.value + 7) % 7
                        repeat(lead) { Box(Modifier) }
                        for (d in 1..month.lengthOfMonth()) {
                            Day(month.atDay(d), state.pageState.value, { state.onDateSelected(it) }, Modifier)
                        }
                        // Blank cells fill the last week, so the rows count whole weeks.
                        repeat((7 - (lead + month.lengthOfMonth()) % 7) % 7) { Box(Modifier) }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    measurePolicy = policy,
                )
            }
        }
    }
}
