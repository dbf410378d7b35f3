package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.editor.EditorViewModel

/**
 * The editor's body: the amount the keypad enters, as money, at the end of the line.
 */
@Composable
fun FullEditor(
    editorViewModel: EditorViewModel,
    mode: EditorMode?,
    focusRequester: FocusRequester,
    triggerAutoSave: MutableState<Boolean>,
    amountInput: MutableState<String>,
    spendsState: CalendarSettings,
    isAmountValid: MutableState<Boolean>,
) {
    val amountText by editorViewModel.amountText.observeAsState()
    Text(
        amountText.orEmpty().evaluate().format(isMoney = true),
        Modifier.fillMaxWidth().padding(top = 16.dp, start = 20.dp, end = 20.dp),
        style = MaterialTheme.typography.displayMedium,
        textAlign = TextAlign.End,
    )
}
