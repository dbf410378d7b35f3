/*
 * Wraps a labelled text field in a full-width box aligned to the centre-end. It colours the field
 * from the input state, with the background at 20% alpha, and sends each edit to update.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue

@Composable
private fun EditableTextField(
    context: Context,
    textState: InputState?,
    backgroundColor: Color,
    label: String,
    update: (TextFieldValue) -> Unit,
    padding: PaddingValues,
    focusRequester: FocusRequester
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        // The cursor is painted in the theme's primary colour.
        val cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
        // A missing state is coloured like an empty one without a status
        val colors = textFieldColors(
            context = context,
            textFieldState = textState ?: InputState(null, InputStatus.NONE),
            backgroundColor = backgroundColor.copy(alpha = .2f)
        )
        // Unlike the colour lookup, text receives textState as is, possibly null, and
        // txtFieldColors returns the colours computed once above.
        TextFieldWithLabel(
            label = label,
            text = textState,
            cursorBrush = cursorBrush,
            update = { update(it) },
            padding = padding,
            txtFieldColors = { colors },
            focusRequester = focusRequester
        )
    }
}
