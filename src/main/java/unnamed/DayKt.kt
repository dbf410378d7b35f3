/*
 * Renders a single calendar day cell and the weekday heading cells of a calendar grid in Jetpack
 * Compose. Day works out whether its date falls outside the page's min/max bounds, whether it is
 * selected and whether it is today. It passes those flags to DayContainer, which handles sizing,
 * clicks and the today highlight, and to DayContentLambda, which draws the inner content.
 * DayOfWeekHeading uses the same cell sizing so the headings line up with the day columns.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.Date

@Composable
fun Day(
    date: LocalDate,
    calendarState: CalendarPage,
    onDayClicked: (LocalDate) -> Unit,
    modifier: Modifier,
) {
    // A null minDate means there is no lower bound, so the flag falls back to false, and maxDate
    // works the same way below. Because isBefore is strict, with minDate on the 10th the 9th is
    // out of range but the 10th is not.
    val outOfRangeEarlier = calendarState.minDate?.let(date::isBefore) ?: false
    val outOfRangeLater = calendarState?.maxDate?.let(date::isAfter) ?: false
    val dayState = calendarState.isSelected(date)
    // Both dates become epoch milliseconds and DateUtils.isSameDay compares them with the clock at
    // composition time, so the flag only updates when this cell recomposes.
    val today = DateUtils.isSameDay(
        DateUtils.toDate(date).time,
        Date().time
    )

    // The click lambda is only recreated when the callback or the date changes.
    val onClick = remember(onDayClicked, date) { { onDayClicked(date) } }
    // The same combined out-of-range flag goes to both the container, which disables the click,
    // and the content, so the two always agree.
    DayContainer(
        modifier = modifier,
        isToday = today,
        isOutOfRangeDate = outOfRangeEarlier || outOfRangeLater,
        onClick = onClick
    ) { DayContentLambda(date, today, dayState, outOfRangeEarlier || outOfRangeLater) }
}

@Composable
fun DayContainer(
    modifier: Modifier,
    isToday: Boolean,
    isOutOfRangeDate: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val dayCircleSize = Dimens.daySize
    // A fixed height of daySize, at least the same width, and filling the column's width gives
    // every cell a uniform touch target.
    var dayModifier = modifier.height(dayCircleSize)
        .widthIn(min = dayCircleSize)
        .fillMaxWidth()
        .background(Color.Transparent)
    // It is remembered so the press state survives recomposition instead of starting fresh each
    // time.
    val interactionSource = remember { MutableInteractionSource() }
    // The unbounded ripple with radius daySize / 2 draws a circle as wide as the cell is tall, for
    // example a 24.dp radius in a 48.dp cell. Out-of-range cells are disabled, so they show no
    // ripple and ignore taps.
    dayModifier = dayModifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(
            bounded = false,
            radius = Dimens.daySize / 2
        ),
        enabled = !isOutOfRangeDate,
        role = Role.Button,
        onClick = onClick
    )
    Box(
        modifier = dayModifier,
        contentAlignment = Alignment.Center,
    ) {
        if (isToday) {
            // Today's content sits in a filled circle 8.dp smaller than the cell, which leaves
            // 4.dp on each side, for example 40.dp inside a 48.dp cell.
            Box(
                modifier = modifier
                    .height(dayCircleSize - 8.dp)
                    .width(dayCircleSize - 8.dp)
                    .background(color = MaterialTheme.colorScheme.primaryContainer, shape = CircleShape),
                contentAlignment = Alignment.Center,
                content = { content() }
            )
        } else {
            content()
        }
    }
}

@Composable
fun DayOfWeekHeading(
    label: String,
    modifier: Modifier,
) {
    val dayWidth = Dimens.daySize
    val dayModifier = modifier
        .height(dayWidth)
        .widthIn(min = dayWidth)
        .fillMaxWidth()
        .background(Color.Transparent)
    Box(
        modifier = dayModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The text fills the box and wrapContentHeight centres it vertically, and the half-alpha
        // onSurface colour dims the headings.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
