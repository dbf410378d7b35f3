/*
 * Lays out a single-line, end-aligned decimal text field inside a full-size Box and records the
 * Box's measured width into two shared state holders. The width left for text is the stored text
 * width minus the leading and trailing widths. That width, less cursorPadding, feeds the nested
 * scroll connection together with the current scroll position. Text layout results are handled by
 * TextFieldPaddingLambda and the decoration box by TextFieldContent2, and both share the same
 * state holders. A DisposableEffect keyed on key runs a separate TextFieldPaddingLambda.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import com.bradelin.goledger.base.nestedScrollConnection
import kotlinx.coroutines.CoroutineScope

/**
 * Each MutableState parameter is handed to the helper lambdas built in invoke, so a write made in
 * one callback is seen by the others on their next read.
 */
class TextFieldWithPaddingsContent(val key: String, val visualTransformation: VisualTransformation, val textStyle: TextStyle, val density: Density, val context: Context, val inputController: CoroutineScope, val scrollState: ScrollState, val cursorPadding: Int, val leadingLayout: MutableState<TextLayoutInfo>, val trailingOffset: Int, val widthState: MutableState<Int>, val cursorOffset: MutableState<Int>, val focusRequester: FocusRequester, val value: TextFieldValue, val focused: MutableState<String>, val onValueChange: (String) -> Unit, val cursorBrush: SolidColor, val textWidth: MutableState<Int>, val trailingWidth: MutableState<TextLayoutInfo>, val textLayout: MutableState<TextFieldValue>, val interactionState: MutableState<Int>, val decorationState: MutableState<Boolean>, val contentPadding: PaddingValues, val placeholder: String?, val placeholderStyle: TextStyle) {
    @Composable
    operator fun invoke() {
        // The positioned callback captures the widthState and cursorOffset holders, not their
        // values; both take the box's width.
        Box(Modifier.fillMaxWidth().fillMaxHeight().onGloballyPositioned { widthState.value = it.size.width; cursorOffset.value = it.size.width }) {
            // This value is read during composition, so a change to textWidth, leadingLayout or
            // trailingWidth recomposes the Box. For example, 300 minus 40 minus 60 leaves 200, and
            // with a cursorPadding of 16 the scroll connection receives 184.
            val innerWidth = textWidth.value - leadingLayout.value.width - trailingWidth.value.width
            BasicTextField(
                value,
                // The new value is kept, and its text handed on.
                { textLayout.value = it; focused.value = it.text; onValueChange(it.text) },
                Modifier.nestedScroll(nestedScrollConnection(scrollState.value, innerWidth - cursorPadding)).focusRequester(focusRequester),
                enabled = true,
                readOnly = true,
                textStyle = textStyle.copy(textAlign = TextAlign.End),
                // Decimal keyboard without an IME action
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.None),
                singleLine = true,
                visualTransformation = visualTransformation,
                onTextLayout = { TextFieldPaddingLambda(visualTransformation, key, textStyle, density, context, inputController, textLayout, scrollState, cursorPadding, trailingOffset, decorationState, cursorOffset, leadingLayout, textWidth).invoke(it) },
                cursorBrush = cursorBrush,
                decorationBox = { TextFieldContent2(scrollState, contentPadding, textWidth, placeholder, value, density, placeholderStyle, leadingLayout, trailingWidth).invoke(it) },
            )
        }
        // Only key drives the effect itself.
        DisposableEffect(key) {
            // The effect restarts only when key changes, so plain values such as textStyle and
            // density are the ones captured at that moment, while the state holders are read live.
            // The cast requires invoke to return a DisposableEffectResult.
            TextFieldPaddingLambda(textLayout, visualTransformation, key, textStyle, density, context, inputController, scrollState, cursorPadding, trailingOffset, decorationState, cursorOffset, leadingLayout, textWidth).invoke(this) as DisposableEffectResult
        }
    }
}
