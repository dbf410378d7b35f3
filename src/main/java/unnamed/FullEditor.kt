/*
 * Bridges the editor view model's amountText LiveData into Compose state and hands it to
 * CurrentSpendEditorBox, along with locally held loading and focus flags and the latest currency
 * settings, inside a full-width BoxWithConstraints.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.bradelin.goledger.editor.EditorViewModel

/**
 * The editor's body: the amount field showing, as money, the amount the keypad enters.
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
    val amountText = editorViewModel.amountText.observeAsState()
    // Keyed on the observed value, so each new LiveData emission resets the local text to it; a
    // null value becomes an empty string.
    val text = remember(amountText.value) { mutableStateOf(amountText.value.orEmpty()) }
    // Both flags start false and live only as long as this composable stays in composition.
    val isLoading = remember { mutableStateOf(false) }
    val hasFocus = remember { mutableStateOf(false) }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // rememberUpdatedState lets the box read the newest settings without being handed a new
        // state object on each change.
        CurrentSpendEditorBox(editorViewModel, amountText, focusRequester, isLoading, text, rememberUpdatedState(spendsState), hasFocus).invoke(this)
    }
}
