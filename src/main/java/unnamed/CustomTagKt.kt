@file:JvmName("CustomTagKt")

package unnamed

import com.bradelin.goledger.util.observeLiveData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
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
    val tags by model.tags.observeAsState(emptyList())

    val isNewTag = remember { mutableStateOf(false) }
    val customTag = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
    val expanded = remember { mutableStateOf(false) }
    val textFieldFocused = remember { mutableStateOf(false) }

    val tagObserver = remember {
        // An applied tag always replaces the field text and puts the cursor after its last
        // character, e.g. "Food" gives the cursor at 4.
        Observer<String> { tag -> customTag.value = TextFieldValue(tag, TextRange(tag.length)) }
    }
    observeLiveData(editorModel.note, tagObserver)
    val draftObserver = remember {
        Observer<String> { draft ->
            if (draft != customTag.value.text) customTag.value = TextFieldValue(draft, TextRange(draft.length))
        }
    }
    // The text comparison skips re-setting the field when the draft already matches, so the cursor
    // and selection the user has are kept instead of being moved to the end.
    observeLiveData(editorModel.tagDraft, draftObserver)
    // Keep the typed draft in the view model when this editor leaves the composition
    DisposableEffect(editorModel.tagDraft) {
        onDispose { editorModel.tagDraft.value = customTag.value.text }
    }

    // Commits the trimmed text as the tag, closes the menu and hands focus back to the editor. The
    // text is remembered as the previous tag only when it is not already in the tag list.
    val applyDropdown: () -> Unit = remember(appModel, onEditorFocusRequest, editorModel) { {
        val tag = customTag.value.text.trim()
        editorModel.note.value = tag
        // isNewTag is set from the trimmed text in onValueChange, so an empty or already known tag
        // never becomes the previous tag.
        if (isNewTag.value) appModel.previousTransactionTag = tag
        isNewTag.value = false
        expanded.value = false

        onEditorFocusRequest(true)
    } }

    // onExpandedChange is ignored, so the menu opens only from typing and closes only through
    // dismissal or applyDropdown.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { },
    ) {
        // Holds the field's measured width so the menu lines up with it; it starts at 0.dp until
        // the first layout pass.
        val menuWidth = remember { mutableStateOf(0.dp) }

        TextField(
            value = customTag.value,
            onValueChange = {
                val text = it.text.trim()
                customTag.value = it
                isNewTag.value = text.isNotEmpty() && text !in tags
                expanded.value = appModel.dropdowns && textFieldFocused.value && text.isNotEmpty()
            },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .onGloballyPositioned { menuWidth.value = with(localDensity) { it.size.width.toDp() } }
                .onFocusChanged {
                    // The menu is only expanded while this flag is true, so losing focus stops new
                    // typing from reopening it.
                    textFieldFocused.value = it.isFocused
                    onEditorFocusRequest(it.isFocused)
                }
                .focusRequester(editorFocusController.modelFocusRequester),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = { Text(
                text = stringResource(R.string.transaction_tag),
                overflow = TextOverflow.Visible
            ) },
            label = {
                Text(
                    text = if (isNewTag.value) "New tag!" else ""
                )
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    applyDropdown()
                    fm.clearFocus()
                }
            ),
            shape = RectangleShape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.surface
            )
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(menuWidth.value)
        ) {
            // Filtering uses the same trimmed, case-insensitive text that opens the menu, so "
            // fo" matches "Food"; an empty query would match every tag, but the menu stays shut
            // while the text is empty.
            val query = customTag.value.text.trim()
            tags.filter { it.contains(query, ignoreCase = true) }.forEach { tag ->
                DropdownMenuItem(
                    text = { Text(tag) },
                    onClick = {
                        customTag.value = TextFieldValue(tag, TextRange(tag.length))
                        applyDropdown()
                    },
                    enabled = true
                )
            }
        }
        // Runs again each time focus changes, and asks for focus only on the change to true; the
        // request is made after the field has been composed with its focusRequester.
        LaunchedEffect(focus) {
            if (focus) editorFocusController.modelFocusRequester.requestFocus()
        }
    }
}

/**
 * Single-line comment field that calls onApply on Done, on the trailing icon and when focus is
 * lost, so one edit can apply more than once.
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
                    // Applies only on a real focused-to-unfocused change; the first callback,
                    // reporting no focus, leaves focused false and does not apply.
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
    // Runs once on entry, when focused is still false, so this request is not made on first
    // composition.
    LaunchedEffect(Unit) { if (focused.value) focusRequester.requestFocus() }
}
