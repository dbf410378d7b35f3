/*
 * Moves the text field's cursor to the end by replacing the state value with a copy whose
 * collapsed selection sits at the text length, for example 5 for "hello".
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class MoveCursorToEnd(val textState: MutableState<TextFieldValue>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this.textState.value = this.textState.value.copy(selection = TextRange(this.textState.value.text.length))
    }
}
