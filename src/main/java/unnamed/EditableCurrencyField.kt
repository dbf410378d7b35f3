/*
 * Lays out the amount input flush to the end of the full width. It hands the text, padding, cursor
 * brush, settings, currency transformation and focus requester on to TextFieldWithPaddings.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.bradelin.goledger.util.visualTransformationAsCurrency

/**
 * The amount field of EditableTextWithLabel: the plain amount text shown as money for the
 * currency of [settings], its cursor in [contentColor].
 */
@Composable
fun EditableTextField(
    context: Context,
    settings: CalendarSettings,
    contentColor: Color,
    text: String,
    onValueChange: Callback,
    padding: PaddingValues,
    focusRequester: FocusRequester
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        // The edit lambda forwards each new text straight to onValueChange. The cursor colour
        // becomes a solid brush, and focusRequester lets callers move focus into the field.
        TextFieldWithPaddings(text, { onValueChange(it) }, padding, SolidColor(contentColor), settings, visualTransformationAsCurrency(), focusRequester)
    }
}
