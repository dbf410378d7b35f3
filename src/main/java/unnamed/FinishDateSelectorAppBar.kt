/*
 * Draws a header for choosing a finish date, built from two rows in a column. The top row holds a
 * back icon button and a confirm button, and both clicks go to the lambdas passed in. The lower
 * row shows a title and a day count taken from the calendar's page state. The confirm button's
 * enabled flag, the title text and the count's visibility each read hasSelectedDates through
 * pageState.value. invoke forwards the composer and flags straight to the composable body.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

class FinishDateSelectorAppBar(
    val onBackClick: () -> Unit,
    val dateState: CalendarState,
    val onConfirmClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    // A composable lambda is compiled to a (Composer, Int) function, so invoke can pass its arguments on directly.
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Column {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                IconButton(onClick = { onBackClick() }, content = AppBarContent.back)
                // The weighted spacer takes all leftover width, so the confirm button sits at the
                // row's far end.
                Spacer(modifier = Modifier.weight(1f))
                // The button stays disabled until the page state reports selected dates.
                Button(
                    modifier = Modifier.padding(end = 4.dp),
                    contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
                    enabled = dateState.pageState.value.hasSelectedDates(),
                    onClick = { onConfirmClick() },
                    content = AppBarContent.confirm
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)
            ) {
                Column {
                    val pageState = dateState.pageState
                    // With nothing selected, the title is the prompt string. Otherwise it is the
                    // formatted start date, or an empty string if startDate is null.
                    val selectDateTitleText: String =
                        if (!pageState.value.hasSelectedDates()) {
                            stringResource(R.string.select_finish_date_title)
                        } else {
                            val uiState = pageState.value
                            val startDate = uiState.startDate
                            if (startDate == null) {
                                ""
                            } else {
                                var formatted = DateUtils.formatDate(DateUtils.toDate(startDate), false)
                                // In any mode other than SINGLE, a range is shown. An end date
                                // yields "start — end", and a missing end yields "start - ?".
                                if (uiState.selectionMode != SelectionMode.SINGLE) {
                                    val endDate = uiState.endDate
                                    formatted += if (endDate != null) {
                                        " \u2014 " + DateUtils.formatDate(DateUtils.toDate(endDate), false)
                                    } else {
                                        " - ?"
                                    }
                                }
                                formatted
                            }
                        }
                    Text(
                        text = selectDateTitleText,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // daysBetween is given the end date first and the start date second. With no
                    // selection the count is 0.
                    val days: Int = if (pageState.value.hasSelectedDates()) {
                        DateUtils.daysBetween(
                            DateUtils.toDate(pageState.value.endDate!!),
                            DateUtils.toDate(pageState.value.startDate!!)
                        )
                    } else {
                        0
                    }
                    // The plural form is chosen by days, then filled with the same number. For
                    // example, 3 picks the form for 3 and inserts 3.
                    val xDaysText: String =
                        String.format(pluralStringResource(R.plurals.days_count, days), days)
                    // With no selection, alpha 0 hides the count. The text is still laid out, so
                    // it keeps its space in the column.
                    Text(
                        text = xDaysText,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface.copy(
                                alpha = if (pageState.value.hasSelectedDates()) 0.6f else 0.0f
                            )
                        )
                    )
                }
            }
        }
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int): Unit {
        body(p1, p2)
    }
}
