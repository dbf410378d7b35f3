/*
 * Collects the tag list, the current note and two flags as Compose state. It hands them, with the
 * density and both view model holders, to TaggingToolbarContent inside a full-width box.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel

/**
 * The editor's footer, its tagging toolbar: the last used tags to pick from and the tag field,
 * whose focus is held in [viewModels].
 */
@Composable
fun EditorFooter(
    viewModels: CallbackHolder,
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel = hiltViewModel(),
) {
    val density = LocalDensity.current
    // Starts as an empty list, so the toolbar has tags to show before the first emission.
    val tags = spendsViewModel.tags.observeAsState(emptyList())
    // Null until the note stream emits.
    val selectedTag = editorViewModel.note.observeAsState()
    // True while the tag field has focus; the toolbar does not scroll then.
    val tagFieldFocused = remember { mutableStateOf(false) }
    // Starts true, so the extra items show on first composition.
    val showExtraItems = remember { mutableStateOf(true) }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        TaggingToolbarContent(tagFieldFocused, density, tags, selectedTag, showExtraItems, editorViewModel, viewModels)
    }
}
