/*
 * Factories that return lambdas for a lazy list instead of drawing directly. The list calls them
 * per month, and the key and content-type lambdas identify each week row by its index into rows.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate

// The items of the date picker's month list (LambdaAdapter kind 1): a month's header, its row of
// week days, its week rows (keyed by month and row), and the spacer after the last month.

/** The month's name (with the year outside this year). */
fun MonthHeaderContent(month: CalendarMonth): @Composable LazyItemScope.() -> Unit = {
    MonthHeader(Modifier.padding(top = 16.dp, bottom = 8.dp), month.yearMonth)
}

/** Kind 2: the days of the week, in the calendar's week order, as wide as the day cells. */
fun ModifierContent(modifier: Modifier, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Row(modifier) {
        // weight(1f) splits the row evenly, so each heading sits over its day column when the
        // cells fill the same width.
        for (day in weekDaysOfLocale()) DayOfWeekHeading(day.shortName(), Modifier.weight(1f))
    }
}

/** Kind 0: a week row's key, its month and its first day. */
fun MonthRowKey(month: CalendarMonth, kind: Int): (List<LocalDate?>) -> Any =
    { row -> "${month.yearMonth}${row.firstNotNullOf { it }}" }

/**
 * Turns a list index into that row's key, so the index must lie within rows. Keys stay unique
 * because each one begins with the month and then the row's first non-null day; a row holding only
 * nulls would make firstNotNullOf throw.
 */
fun IndexedKey(key: (List<LocalDate?>) -> Any, rows: List<List<LocalDate?>>): (Int) -> Any = { key(rows[it]) }

/** Kind 3: the week rows share no content type. */
fun IndexedContentType(rows: List<List<LocalDate?>>, kind: Int): (Int) -> Any? = { null }

/** A week row: seven cells cellWidth dp wide, a Day for each day of the month, blank otherwise. */
fun MonthRowItems(
    rows: List<List<LocalDate?>>,
    page: CalendarPage,
    cellWidth: Float,
    onDayClicked: (Any?) -> Unit,
    modifier: Modifier,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Row(modifier) {
        for (day in rows[index]) {
            // A null cell becomes a blank Box of the same width, which keeps the days in their
            // weekday columns; each Day passes its click value on to onDayClicked.
            if (day == null) Box(Modifier.width(cellWidth.dp)) else Day(day, page, { onDayClicked(it) }, Modifier.width(cellWidth.dp))
        }
    }
}
