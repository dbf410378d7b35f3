/*
 * Dialogs and dialog bodies for picking a date and a time of day, built on Material 3 and the
 * app's CalendarState. The date dialog and the time dialog each compose only while their
 * MutableState<Boolean> holds true, and they close by writing false to it on cancel, on confirm,
 * on a back press or on a tap outside. The time dialog's card is a remembered object called as
 * composable content, while the date dialog composes its content directly. In the time card,
 * confirm runs the caller's action before it clears the state. CalendarEffect selects a preset day
 * in a calendar state when it is launched.
 */
@file:JvmName("DatePickerDialogs")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bradelin.goledger.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The finish-date picker's body (DateTimeDialogLambda kind 0): the bar with back, apply and the
 * chosen period, over the month list; a picked day goes to onDateSelected, apply to onConfirm.
 */
@Composable
fun show(calendarState: CalendarState, onDateSelected: Callback, onClose: NodeFactory, onConfirm: NodeFactory) {
    // The bar and the month list share one column, so the list starts below the bar.
    Column {
        (FinishDateSelectorAppBar({ onClose.invoke() }, calendarState, { onConfirm.invoke() }) as @Composable () -> Unit)()
        // Each day picked in the list goes on to onDateSelected. The 16dp side padding applies to
        // the list only, not to the bar.
        DatePicker(calendarState, { onDateSelected.invoke(it) }, Modifier.padding(horizontal = 16.dp))
    }
}

/** Launched once: the given date is picked in the calendar (the end of the period from today). */
class CalendarEffect(val date: Date?, val calendarState: CalendarState, val continuation: Any?) : BiCallback {
    /**
     * Both arguments are ignored; only the captured date and state are used. A null date leaves
     * the calendar as it is. Otherwise the instant becomes a LocalDate in the system zone, so a
     * time near midnight lands on the local day rather than the UTC one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (date != null) calendarState.onDateSelected(date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
        return Unit
    }
}

/**
 * The time picker dialog's card (DateTimeDialogLambda kind 1): content on top, the clock of
 * timePickerState, then cancel (closes: state false) and confirm (action, then closes).
 */
@OptIn(ExperimentalMaterial3Api::class)
class TimePickerDialogContent(
    val state: MutableState<Boolean>,
    val timePickerState: TimePickerState,
    val action: NodeFactory,
    val content: ColumnContent,
) : Function2<Composer, Int, Unit> {
    /**
     * The composable body is stored once as a plain two-argument function, so invoke can pass on
     * the Composer and change flags it receives.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        // The 24dp padding surrounds the caller's content, the clock and the button row alike.
        Column(Modifier.padding(24.dp)) {
            (content as @Composable ColumnScope.() -> Unit)()
            TimePicker(timePickerState)
            // The buttons sit at the end edge, which is the right side in left-to-right layouts.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel only clears the state and leaves the time in timePickerState as the user
                // set it.
                TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.cancel)) }
                // The action runs first, so it reads timePickerState before the dialog closes.
                TextButton(onClick = { action.invoke(); state.value = false }) { Text(stringResource(R.string.confirm)) }
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * Passes the composer and change flags unchanged to the stored body.
     */
    override fun invoke(p1: Composer, p2: Int) {
        body(p1, p2)
    }
}

/**
 * The editor's "change date" dialog while show holds true: DatePickerContent over date's day (a
 * SINGLE calendar, months listed from from's, date's without it); confirm hands the picked day to
 * onConfirm (DisposeEffect kind 6: the day replaces date's, the time of day stays, the dialog
 * closes), cancel and a tap outside close it.
 */
@Composable
fun DatePickerDialog(show: MutableState<Boolean>, date: Date, from: Date?, onConfirm: (LocalDate?) -> Unit) {
    // The early return drops the remembered calendar state while the dialog is hidden, so each
    // opening starts again from date and from.
    if (!show.value) return
    val context = LocalContext.current
    // The state is rebuilt when date or from changes, and it is kept across other recompositions.
    val calendarState = remember(date, from) { CalendarState(context, date, from, null, SelectionMode.SINGLE) }
    // Back or a tap outside writes false, and the dialog leaves on the next composition.
    Dialog(onDismissRequest = { show.value = false }) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            // The close lambda given to the content only clears show. onConfirm is passed through
            // exactly as the caller gave it.
            Column { DatePickerContent(calendarState, { show.value = false }, onConfirm) }
        }
    }
}

/**
 * The editor's time dialog while show holds true: DateTimeDialogLambda kind 1 (content, the clock of
 * timePickerState, cancel and confirm); confirm runs onConfirm (DayClickAction kind 11 hands hour,
 * minute and the 24-hour flag on), then closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(show: MutableState<Boolean>, timePickerState: TimePickerState, onConfirm: NodeFactory, content: ColumnContent) {
    // Nothing is composed while the dialog is hidden.
    if (!show.value) return
    Dialog(onDismissRequest = { show.value = false }) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            // The remember is keyed on all four inputs, so a new callback or new content builds a
            // new body. Otherwise the same object is reused across recompositions.
            val body = remember(show, timePickerState, onConfirm, content) { DateTimeDialogLambda(show, timePickerState, onConfirm, content) }
            (body as @Composable () -> Unit)()
        }
    }
}
