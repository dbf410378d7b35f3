/*
 * Builds the content lambda for an exposed dropdown box. A circular surface anchored with
 * menuAnchor shows the tag field, and while the box is collapsed a click on it runs an
 * ExportAction built from the selection, focus, menu content and view model. When showSuggestions
 * is true, the matching suggestions appear in a Popup placed by DropdownMenuPositionProvider. That
 * provider's callback writes the space above the anchor into a height state that the popup content
 * reads, and a TagFocusEffect is launched alongside the popup.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.editor.tagging.DropdownMenuPositionProvider

@OptIn(ExperimentalMaterial3Api::class)
fun CustomTagDropdown(
    selectionState: CallbackHolder,
    focusManager: FocusManager,
    menuContent: Callback,
    viewModel: AppViewModel,
    density: Density,
    expanded: MutableState<Boolean>,
    dropdownWidth: Float,
    enabled: Boolean,
    onClick: () -> Unit,
    showSuggestions: MutableState<Boolean>,
    inputText: MutableState<TextFieldValue>,
    suggestions: State<List<String>>,
    highlightedTag: MutableState<Boolean>
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val shape = CircleShape
    val focusedContainerColor = MaterialTheme.colorScheme.surface
    val focusedTextColor = MaterialTheme.colorScheme.onSurface
    var clickModifier: Modifier = Modifier
    val anchorModifier = Modifier.menuAnchor().clip(CircleShape)
    // The anchor only reacts to clicks while the field is not expanded
    if (!expanded.value) {
        // Remembered against these four inputs so recompositions keep one handler; expanded is
        // passed as the state object itself, not its current value.
        val onAnchorClick = remember(selectionState, focusManager, menuContent, viewModel) {
            ExportAction(selectionState, focusManager, menuContent, viewModel, expanded, 0)
        }
        clickModifier = clickModifier.clickable(onClick = onAnchorClick)
    }

    Surface(
        modifier = anchorModifier.then(clickModifier),
        shape = shape,
        color = focusedContainerColor,
        contentColor = focusedTextColor
    ) {
        // The Float width is wrapped as Dp directly, and the returned composable lambda is invoked
        // at once inside the surface.
        CustomTagContent2(Dp(dropdownWidth), expanded, enabled, onClick, showSuggestions, inputText)()
    }

    if (showSuggestions.value) {
        // An empty input matches every suggestion, because every string contains the empty string.
        val currentSuggestions = suggestions.value.filter { suggestion ->
            suggestion.contains(inputText.value.text, ignoreCase = true)
        }

        val topMargin = LocalSettingsDataStore.current.calculateTopPadding()
        // Starts at 1000.dp and is overwritten whenever handleSelection runs with the anchor
        // bounds.
        val dropdownHeight = remember { mutableStateOf(1000.dp) }
        val offset = DpOffset(0.dp, 8.dp)
        // Height is the distance from the top margin to the anchor top, less the 8.dp offset:
        // anchor top 600 px and a 24.dp margin at density 2 (48 px) give 552 px = 276.dp, minus 8
        // = 268.dp.
        val handleSelection = remember(density) {
            { anchor: IntRect, _: IntRect -> dropdownHeight.value = with(density) { (anchor.top - topMargin.roundToPx()).toDp() } - offset.y }
        }
        val positionProvider = DropdownMenuPositionProvider(
            offset,
            density,
            topMargin,
            handleSelection
        )
        val onDismiss = remember { EmptyAction(0) }
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss
        ) {
            CustomTagContent(
                dropdownHeight, onClick, highlightedTag, currentSuggestions, dropdownWidth, inputText,
                showSuggestions
            )
        }
        // Remembered once and keyed on Unit, the effect starts when the suggestion branch enters
        // composition and is cancelled when that branch leaves it.
        val focusEffect = remember { TagFocusEffect(highlightedTag) }
        LaunchedEffect(Unit, focusEffect)
    }
}
