/*
 * A column-scoped composable object whose invoke ignores the scope. It runs one stored body that
 * sizes a box from the animated height and places the editor at the box's bottom.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * The editor ([Editor]) in the main screen's card on wider layouts, as tall as the animated editor
 * height; the history stands in the side panel beside it, so it has no history button.
 */
class EditorCardContent(
    val density: Density,
    val editMode: Boolean,
    val title: String,
    val onBack: () -> Unit,
    val editorHeight: State<Float>,
    val showAd: Boolean,
    val adUnitId: String,
    val loadFireAd: NoArgAction,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        // editorHeight is read during composition, so each animation frame recomposes the box.
        // Pixels become dp through density: for example, 840 px at density 2.625 gives 320 dp.
        Box(
            Modifier.fillMaxWidth().height(with(density) { editorHeight.value.toDp() }),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // onBack is wrapped in a NoArgAction and called on each back request.
            Editor(Modifier, onBack = NoArgAction { onBack() }, showAd = showAd, adUnitId = adUnitId, loadFireAd = loadFireAd)
        }
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        body(p2, p3)
    }
}
