/*
 * Builds the tag chip's animated parts: fixed gaps beside the tag icon for the open and closed
 * states, and an editor body that switches between a text field and a label. The field and the
 * label share the input state, so what was typed stays visible after closing. showSuggestions is
 * written on each edit for the suggestion list to read, and Done hands control to onApply.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

/**
 * Holds a single open-state spacer that every composition reuses.
 */
object CustomTagSingletons {
    /** The gap before the tag icon while the editor is open. */
    val openedContent: @Composable AnimatedVisibilityScope.() -> Unit = { Spacer(Modifier.width(4.dp)) }
}

/** The gap after the tag icon while the editor is closed. */
class CustomTagClosedContent(private val isEditing: Boolean) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // 8dp here, against 4dp while the editor is open.
        Spacer(Modifier.width(8.dp))
    }
}

/**
 * The tag chip's editor. Open, a one-line field: typing shows the suggestions while the text is not
 * blank, Done applies; closed, the tag (or the placeholder when there is none).
 */
class CustomTagEditorContent(
    private val onApply: () -> Unit,
    private val isEditing: Boolean,
    private val showSuggestions: MutableState<Boolean>,
    private val input: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, opened: Boolean) {
        if (opened) {
            // Remembered only while the open branch is composed, so each opening gets a fresh
            // requester.
            val focusRequester = remember { FocusRequester() }
            // The text takes the current content colour to match the chip, with sentence
            // capitalisation and a Done action. Whitespace-only input hides suggestions: two
            // spaces keep them hidden, while "Fo" shows them.
            BasicTextField(
                value = input.value,
                onValueChange = {
                    input.value = it
                    showSuggestions.value = it.text.isNotBlank()
                },
                modifier = Modifier.padding(end = 16.dp).width(160.dp).focusRequester(focusRequester),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = LocalContentColor.current),
                singleLine = true,
                cursorBrush = SolidColor(LocalContentColor.current),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onApply() })
            )
            // Runs once per opening, after the field is composed and attached to the requester, so
            // the field is focused without a tap.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        } else {
            // The placeholder appears only for empty text; text made of spaces is shown as it is.
            // The label stays on one line and is cut with an ellipsis.
            Text(
                text = input.value.text.ifEmpty { stringResource(R.string.transaction_tag) },
                modifier = Modifier.padding(end = 16.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }
    }
}
