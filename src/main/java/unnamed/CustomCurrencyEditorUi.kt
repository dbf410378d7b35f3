/*
 * Shows a dialog in which the user types a custom currency text. CustomCurrencyEditor wraps the
 * dialog, CustomCurrencyEditorContent owns the typed text state and focus requester, and
 * editorCardContent draws the field and buttons from them. The text stays inside this dialog until
 * apply, the only place onChange is called.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.bradelin.goledger.R

@Composable
fun CustomCurrencyEditor(s: String?, onChange: (String) -> Unit, onClose: () -> Unit) {
  // Both flags false turn off back-press and outside-tap dismissal, so only cancel or apply close
  // the dialog.
  Dialog({ onClose() }, DialogProperties(false, false)) {
    CustomCurrencyEditorContent(s, onChange, onClose)
  }
}

@Composable
fun CustomCurrencyEditorContent(s: String?, onChange: (String) -> Unit, onClose: () -> Unit) {
    // Remembered without a key, so s seeds the text only on first composition; a null s starts
    // empty, leaving apply disabled until something is typed.
    val value = remember { mutableStateOf(s ?: "") }
    val keyboardFocusRequester = remember(::FocusRequester)
    // May be null, in which case Done leaves the keyboard as it is.
    val keyboard = LocalSoftwareKeyboardController.current
    // Padding comes after widthIn, so the visible card is at most 500 - 2 × 36 = 428 dp wide.
    Card(
        Modifier.widthIn(max = 500.dp).padding(36.dp),
        shape = MaterialTheme.shapes.extraLarge
    ) {
      editorCardContent(keyboardFocusRequester, onChange, onClose, keyboard, value)
    }
}

/**
 * The custom currency card: a title, the sample amount with the typed currency text beside it
 * (CurrencyEditorField), and cancel / apply. The field takes focus when shown; apply hands the
 * trimmed text to onChange, then closes.
 */
@Composable
fun ColumnScope.editorCardContent(
    focusRequester: FocusRequester,
    onChange: (String) -> Unit,
    onClose: () -> Unit,
    keyboard: SoftwareKeyboardController?,
    value: MutableState<String>,
) {
    Text(stringResource(R.string.wallet_currency_custom), Modifier.padding(24.dp), style = MaterialTheme.typography.titleLarge)
    CurrencyEditorField(value).invoke {
        BasicTextField(
            value = value.value,
            onValueChange = { value.value = it },
            modifier = Modifier.focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.displayMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
    // Keyed on Unit, so focus is asked for once when the card enters composition, after the field
    // holding the requester is composed, not on each keystroke.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), Arrangement.End) {
        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.cancel)) }
        // Enabled only for non-blank text; the trimmed text, e.g. "  XAU " becoming "XAU", goes to
        // onChange before the dialog closes.
        TextButton(onClick = { onChange(value.value.trim()); onClose() }, enabled = value.value.isNotBlank()) { Text(stringResource(R.string.apply)) }
    }
}
