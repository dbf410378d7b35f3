/*
 * Composes the edit mode's date and time buttons and their two dialogs, which all work on one
 * local date state. Each pick writes the new value to that state, which drives the button labels
 * and the time dialog's title, and also to the editor view model's date. The date callback keeps
 * the time of day and the time callback keeps the day, so neither dialog overwrites the other's
 * part.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import java.util.Calendar

/**
 * Shown under the editor toolbar while a stored spend is edited: its date and its time; a tap on
 * either opens its dialog (DayClickAction kind 12), a picked day or time goes to the editor's date,
 * which the apply key stores. The date list starts at the budget period's start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditActions(
    editorViewModel: EditorViewModel = hiltViewModel(),
    spendsViewModel: SpendsViewModel = hiltViewModel(),
) {
    val hapticFeedback = LocalHapticFeedback.current
    val showDate = remember { mutableStateOf(false) }
    val showTime = remember { mutableStateOf(false) }
    // Seeded from the view model's date only on first composition; after that only the two dialogs
    // below change it.
    val dateState = remember { mutableStateOf(editorViewModel.date) }
    val periodStart by spendsViewModel.startDate.observeAsState()
    Row(Modifier.padding(horizontal = 12.dp)) {
        TextButton(onClick = { DayClickAction(12, hapticFeedback, showDate).invoke() }) {
            // Shows only the day, with today given its label; the second button shows only the
            // time.
            Text(DateUtils.formatDate(dateState.value, showTime = false, useTodayLabel = true), style = MaterialTheme.typography.titleMedium)
        }
        TextButton(onClick = { DayClickAction(12, hapticFeedback, showTime).invoke() }) {
            Text(DateUtils.formatDate(dateState.value, showDayMonth = false), style = MaterialTheme.typography.titleMedium)
        }
    }
    DatePickerDialog(showDate, dateState.value, periodStart) { day ->
        // DisposeEffect kind 6 (DisposeEffect.kt stays out of the build): the picked day replaces
        // the date's, the time of day stays, the dialog closes.
        val picked = Calendar.getInstance().apply { time = DateUtils.toDate(day!!) }
        val calendar = Calendar.getInstance().apply { time = dateState.value }
        // Setting year, month and day leaves hour and minute as they were: 3 March 14:30 with 10
        // March picked becomes 10 March 14:30.
        calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
        dateState.value = calendar.time
        // The local state repaints the labels, and the view model's date is what gets stored.
        editorViewModel.date = dateState.value
        showDate.value = false
    }
    val calendar = Calendar.getInstance().apply { time = dateState.value }
    // The picker starts at the hour and minute of the date as first composed. It uses 24-hour form
    // when the device is set that way.
    val timePickerState = rememberTimePickerState(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(LocalContext.current))
    val title: @Composable ColumnScope.() -> Unit = {
        Text(DateUtils.formatDate(dateState.value, "EEEE, dd MMM", true), Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.titleLarge)
    }
    // Resets the shared calendar to the current date first, so only hour and minute change and the
    // day stays; the third argument is ignored.
    val onTime = { hour: Int, minute: Int, _: Boolean ->
        calendar.time = dateState.value
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        dateState.value = calendar.time
        editorViewModel.date = dateState.value
    }
    // The title composable is invoked by hand with the scope, composer and change flags that
    // ColumnContent receives.
    TimePickerDialog(showTime, timePickerState, DayClickAction(11, onTime, timePickerState), ColumnContent { scope, composer, changed ->
        (title as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
    })
}
