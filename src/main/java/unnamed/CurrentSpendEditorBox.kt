/*
 * Shows the spend amount editor, aligned to the end of a full-size box, only while the loading
 * flag is false. Edits go to a listener that is remembered per view model and amount state. An
 * effect keyed on the focus flag re-runs a second listener whenever that flag flips.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.bradelin.goledger.editor.EditorViewModel

class CurrentSpendEditorBox(
    val viewModel: EditorViewModel,
    val amountState: State<*>,
    val focusRequester: FocusRequester,
    val isLoading: MutableState<Boolean>,
    val text: MutableState<String>,
    val formState: State<CalendarSettings>,
    val hasFocus: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: BoxWithConstraintsScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Anything remembered inside this branch is dropped while loading and rebuilt once
            // loading ends.
            if(!isLoading.value) {
                val currentText = text.value
                val currentFormState = formState.value
                // Keyed on the view model and amount state, so recompositions reuse one change
                // callback until either of them changes.
                val amountChange = remember(viewModel, amountState) {
                    DisposableEffectListener(2, viewModel, amountState)
                }
                EditableTextWithLabel(value = currentText, settings = currentFormState, onValueChange = amountChange, focusRequester = focusRequester)
                val focusEffect = remember {
                    DisposableEffectListener(3, focusRequester, hasFocus)
                }
                // Each change of hasFocus.value disposes the previous effect before running the
                // listener again.
                DisposableEffect(hasFocus.value) { focusEffect(this) as DisposableEffectResult }
            }
        }
    }
}
