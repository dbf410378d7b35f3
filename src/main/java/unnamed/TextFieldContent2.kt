/*
 * Wraps an input composable in a padded box that scrolls sideways and aligns it to the end. When
 * there is a label and the text is not empty, the label is drawn offset from the field, using the
 * field and label bounds held in shared state. Because those bounds are read as MutableState, any
 * update to them recomposes the label position.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

class TextFieldContent2(
    val scrollState: ScrollState,
    val padding: PaddingValues,
    val coordinates: MutableState<Int>,
    val label: String?,
    val value: TextFieldValue,
    val density: Density,
    val textStyle: TextStyle,
    val fieldBounds: MutableState<TextLayoutInfo>,
    val labelBounds: MutableState<TextLayoutInfo>
) {

    @Composable
    operator fun invoke(input: @Composable () -> Unit) = Box(
        modifier = Modifier.fillMaxSize().horizontalScroll(scrollState).padding(padding).onGloballyPositioned {
            // On each layout pass, the coordinates state and a constant go to QueryUpdater, and
            // the result is called with this box's layout coordinates.
            QueryUpdater(coordinates, 0x0C)(it)
        },
        contentAlignment = Alignment.CenterEnd
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
            // The inner box fills the outer one so that the input stays pinned to the end edge.
            input()
        }
        // With a null label or empty text, only the input is drawn.
        if (label != null && value.text.length > 0) {
            // Position the label relative to the measured field and label bounds
            val l = (-fieldBounds.value.width - labelBounds.value.width * 0.3f)
            val x = with(density) { l.toDp() }
            // This reduces to 0.64 × field height − label height; a 100 px field with a 40 px
            // label gives 24 px downward, converted to dp.
            val y = with(density) { ((fieldBounds.value.height - labelBounds.value.height) + fieldBounds.value.height * 0.14f - (fieldBounds.value.height * 0.5f)).toDp() }

            Text(label, style = textStyle, modifier = Modifier.offset(x = x, y = y))
        }
    }
}
