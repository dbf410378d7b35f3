/*
 * Builds a full-width box whose height follows a shared Dp state, with its content pinned to the
 * bottom edge. The tag strip therefore grows up from that edge and shrinks back to it when the
 * visible state flips. Taps go through a gesture block. A local touching flag is shared between
 * that block and the inner content, which also gets the items, spacing, selection and dragging
 * states.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

@Composable
fun CustomTagContent(
    height: MutableState<Dp>,
    onTap: () -> Unit,
    visible: MutableState<Boolean>,
    items: List<String>,
    spacing: Float,
    selected: MutableState<TextFieldValue>,
    dragging: MutableState<Boolean>
) {
    // remember keeps this flag across recompositions; it resets only when this call leaves the
    // composition.
    val touching = remember { mutableStateOf(false) }
    val modifier = Modifier
        .fillMaxWidth()
        .height(height.value)
        .pointerInput(Unit, remember(onTap) { TapGestureBlock(touching, onTap) })

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // Only the content animates, in 150 ms, while the box keeps the height taken from
        // height.value.
        AnimatedVisibility(
            visible = visible.value,
            enter = expandVertically(animationSpec = tween(150)),
            exit = shrinkVertically(animationSpec = tween(150))
        ) {
            // The inner content is invoked directly as a composable lambda, with this visibility
            // scope, the current composer and 0.
            CustomTagVisibility(items, spacing, selected, touching, dragging).invoke(this, currentComposer, 0)
        }
    }
}
