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

@Composable
fun CustomCurrencyEditor(s: String?, onChange: (String) -> Unit, onClose: () -> Unit) {
  // Both dialog properties are false, so neither the back key nor a tap outside dismisses it;
  // onClose must close it.
  Dialog({ onClose() }, DialogProperties(false, false)) {
    CustomCurrencyEditorContent(s, onChange, onClose)
  }
}

@Composable
fun CustomCurrencyEditorContent(s: String?, onChange: (String) -> Unit, onClose: () -> Unit) {
    // A null currency code starts as an empty field. Remember keeps typed edits, so a later change
    // to s does not reset them.
    val value = remember { mutableStateOf(s ?: "") }
    // One focus requester lives across recompositions so the field can take focus and raise the
    // keyboard.
    val keyboardFocusRequester = remember(::FocusRequester)
    val keyboard = LocalSoftwareKeyboardController.current
    // Width is capped at 500 dp and the 36 dp padding sits inside that cap, keeping the card clear
    // of the screen edges.
    Card(
        Modifier.widthIn(max = 500.dp).padding(36.dp),
        shape = MaterialTheme.shapes.extraLarge
    ) {
      editorCardContent(keyboardFocusRequester, onChange, onClose, keyboard, value)
    }
}
