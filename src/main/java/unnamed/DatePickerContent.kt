/*
 * Builds a date-change dialog body with a title, a heading showing the state's start date, a date
 * picker, and Cancel and Confirm buttons. A picked day is stored through viewModel.onDateSelected
 * rather than passed out. Confirm reads pageState.value.startDate back and gives it to onConfirm,
 * while Cancel only calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import java.time.LocalDate

@Composable
fun ColumnScope.DatePickerContent(viewModel: CalendarState, onDismiss: () -> Unit, onConfirm: (LocalDate?) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(id = R.string.change_date),
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall
        )
        // startDate must be non-null whenever this composes, or the !! throws.
        Text(
            DateUtils.formatDate(DateUtils.toDate(viewModel.pageState.value.startDate!!), "EEEE, dd MMM", true),
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleLarge
        )
        Divider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
        // With fill = false the box takes at most the height left after the fixed rows, which
        // keeps the buttons on screen, and it can be smaller than that share.
        Box(Modifier.fillMaxWidth().weight(1f, false), contentAlignment = Alignment.Center) {
            // The selection arrives untyped and is cast to LocalDate; a value of any other type
            // throws ClassCastException.
            DatePicker(
                viewModel,
                { viewModel.onDateSelected(it as LocalDate) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        Divider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer pushes both buttons to the end despite Arrangement.Start.
            Spacer(Modifier.weight(1f))
            TextButton(onClick = { onDismiss() }) {
                Text(text = stringResource(id = R.string.cancel))
            }
            // The value may be null, which onConfirm accepts.
            TextButton(onClick = { onConfirm(viewModel.pageState.value.startDate) }) {
                Text(text = stringResource(id = R.string.confirm))
            }
        }
    }
}
