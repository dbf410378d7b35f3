/*
 * Provides a Compose editor for a transaction's tag. CustomTag keeps the typed text in a
 * remembered TextFieldValue and fills it from the editor view model's note and tag draft. It
 * passes that text, the open and suggestion flags and the tag list to CustomTagDropdown inside an
 * ExposedDropdownMenuBox. Applying writes the trimmed text back to the note and closes the editor.
 * When the editor leaves the composition, the untrimmed text is saved as the draft. CommentEditor
 * is a single-line field whose apply callback fires on the Done key, on its trailing icon, or when
 * it loses focus after having held it.
 */
@file:JvmName("CustomTagKt")

package unnamed

import com.bradelin.goledger.util.observeLiveData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CustomTag")
fun CustomTag(
    model: SpendsViewModel = hiltViewModel(),
    appModel: AppViewModel = hiltViewModel(),
    editorModel: EditorViewModel = hiltViewModel(),
    editorFocusController: CallbackHolder,
    spacing: Dp = 0.dp,
    focus: Boolean = false,
    onEditorFocusRequest: (Boolean) -> Unit = {}
) {
    val fm = LocalFocusManager.current
    val localDensity = LocalDensity.current
    // Until model.tags emits, the list is empty. The State itself is handed down, so the dropdown
    // always reads the latest list.
    val tagsState = model.tags.observeAsState(emptyList())
    val tags by tagsState

    // Starts empty with the cursor at 0. The observers below replace it with the cursor placed
    // after the last character.
    val customTag = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
    // True while the tag chip's editor is open.
    val expanded = remember { mutableStateOf(false) }
    // The suggestions' popup is there while showSuggestions is true, and expanded while
    // suggestionsVisible is.
    val showSuggestions = remember { mutableStateOf(false) }
    val suggestionsVisible = remember { mutableStateOf(false) }

    // Remembered so every recomposition passes the same Observer instance to observeLiveData.
    val tagObserver = remember {
        Observer<String> { tag -> customTag.value = TextFieldValue(tag, TextRange(tag.length)) }
    }
    observeLiveData(editorModel.note, tagObserver)
    // The text comparison keeps the current cursor when the draft matches what is already typed.
    // For example, "abc" with the cursor at 1 stays at 1 when the draft "abc" arrives. A different
    // draft such as "abcd" moves the cursor to 4.
    val draftObserver = remember {
        Observer<String> { draft ->
            if (draft != customTag.value.text) customTag.value = TextFieldValue(draft, TextRange(draft.length))
        }
    }
    observeLiveData(editorModel.tagDraft, draftObserver)
    // Keep the typed draft in the view model when this editor leaves the composition
    DisposableEffect(editorModel.tagDraft) {
        // The draft is stored untrimmed, so surrounding spaces survive until the next apply.
        onDispose { editorModel.tagDraft.value = customTag.value.text }
    }

    // Commits the trimmed text as the tag, closes the editor and its suggestions and gives the
    // toolbar its scrolling back. The text is remembered as the previous tag only when it is not
    // already in the tag list.
    val applyDropdown: () -> Unit = remember(appModel, onEditorFocusRequest, editorModel) { {
        // `tags` reads tagsState on each call, so the remembered lambda checks the current list
        // rather than the list from its first composition. For example, "  food " becomes "food",
        // which is written to the note. When tagObserver receives that note, it resets the field
        // to "food" with the cursor at 4.
        val tag = customTag.value.text.trim()
        editorModel.note.value = tag
        // An empty or already known tag never becomes the previous tag.
        if (tag.isNotEmpty() && tag !in tags) appModel.previousTransactionTag = tag
        expanded.value = false
        suggestionsVisible.value = false
        fm.clearFocus()

        onEditorFocusRequest(false)
    } }

    // onExpandedChange is ignored: the editor opens from a click on the chip and closes through
    // applyDropdown.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { },
        content = CustomTagDropdown(
            editorFocusController, fm, Callback { onEditorFocusRequest(it as Boolean) }, appModel, localDensity,
            expanded, spacing.value, focus, applyDropdown, showSuggestions, customTag, tagsState, suggestionsVisible
        )
    )
}

/**
 * Edits a single line of text. The caller owns the value and decides what applying means.
 */
@Composable
fun CommentEditor(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onChange: (TextFieldValue) -> Unit,
    onApply: () -> Unit
) {
    val focused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    TextField(
        value = value,
        modifier =
            modifier.fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Apply runs only on a change from focused to unfocused. A field that reports
                    // unfocused without ever having had focus does not apply.
                    if (focused.value && !it.isFocused) onApply()
                    focused.value = it.isFocused
                },
        textStyle = MaterialTheme.typography.bodyLarge,
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.subdirectory_arrow_left_off_48px),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .clickable {
                        onApply()
                    }
            )
        },
        shape = RectangleShape,
        singleLine = true,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    onApply()
                }
            ),
        onValueChange = { onChange(it) },
        colors =
            TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            )
    )
    // Runs once when the editor enters the composition. Focus is requested only if focused is
    // already true at that moment.
    LaunchedEffect(Unit) { if (focused.value) focusRequester.requestFocus() }
}
