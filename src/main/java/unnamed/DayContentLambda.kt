/*
 * Draws one calendar day: the day-of-month number centred in a circle, with the circle's fill and
 * the text colour chosen from the selected, out-of-range and today flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * A day's number in its cell: on a filled circle when selected, faded when out of range.
 */
@Composable
fun DayContentLambda(date: LocalDate, isToday: Boolean, selected: Boolean, outOfRange: Boolean) {
    // The flags are checked in order, so selection wins over out-of-range and both win over today.
    // A selected day outside the range is still drawn as selected.
    val color = when {
        selected -> MaterialTheme.colorScheme.onPrimary
        outOfRange -> LocalContentColor.current.copy(alpha = 0.3f)
        isToday -> MaterialTheme.colorScheme.onPrimaryContainer
        else -> LocalContentColor.current
    }
    // The circle is 8dp smaller than a day cell, so 32dp when daySize is 40dp, which keeps a gap
    // between cells. Days that are not selected get a transparent fill.
    Box(
        Modifier.size(Dimens.daySize - 8.dp).background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(date.dayOfMonth.toString(), color = color, style = MaterialTheme.typography.bodyMedium)
    }
}
