/*
 * Wraps the collapsed keypad as the content of an AnimatedVisibility: invoke runs the stored
 * composable body with the composer and change flags it receives. The keypad box is pinned to the
 * bottom centre of the space it is given.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The main screen's keypad at the bottom of the screen, below the editor: a square as wide as the
 * editor column ([maxWidth] pixels), kept [minEditorPadding] above the bottom edge.
 */
class CollapsedEditorContent(
    val density: Density,
    val minEditorPadding: Dp,
    val maxWidth: Float,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // maxWidth is in pixels, so density turns it into dp for the height. The bottom
            // padding is then taken from inside that height, which leaves the keys maxWidth minus
            // minEditorPadding tall.
            Keyboard(
                Modifier
                    .fillMaxWidth()
                    .height(with(density) { maxWidth.toDp() })
                    .padding(bottom = minEditorPadding)
            )
        }
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        body(p2, p3)
    }
}
