/*
 * Lays out a right-aligned, horizontally scrollable toolbar row of tag chips followed by a
 * trailing animated element. One shared flag shows and hides them all together. Candidates are the
 * last five entries of the tag list in reverse order, minus the selected tag. Each chip's action
 * sets the view model's note to that chip's tag. Scrolling is turned off whenever scrollEnabled
 * holds true.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.editor.EditorViewModel

@Composable
fun BoxWithConstraintsScope.TaggingToolbarContent(
    scrollEnabled: MutableState<Boolean>,
    density: Density,
    tags: State<List<String>>,
    selectedTag: State<String?>,
    showExtraItems: MutableState<Boolean>,
    viewModel: EditorViewModel,
    onAction: CallbackHolder
) {
    // This is the available width less the 24 dp padding on each side. For example, a 360 dp
    // maximum gives 312 dp for the trailing animation.
    val width = maxWidth - 48.dp
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .horizontalScroll(scrollState, enabled = !scrollEnabled.value, reverseScrolling = true)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // Example: tags [a,b,c,d,e,f] with c selected. takeLast gives [b,c,d,e,f], reversing gives
        // [f,e,d,c,b], and filtering gives [f,e,d,b]. Because the filter runs after five are
        // taken, only four chips show when the selected tag is among them.
        tags.value
            .takeLast(5)
            .reversed()
            .filter { it != selectedTag.value }
            .forEach { tag ->
                AnimatedVisibility(
                    visible = showExtraItems.value,
                    enter = fadeIn(
                        animationSpec = tween(150, easing = EaseInOutQuad)
                    ) + slideInHorizontally(
                        animationSpec = tween(150, easing = EaseInOutQuad),
                        initialOffsetX = { density.run { 4.dp.roundToPx() } }
                    ),
                    exit = fadeOut(
                        animationSpec = tween(150, easing = EaseInOutQuad)
                    ) + slideOutHorizontally(
                        animationSpec = tween(150, easing = EaseInOutQuad),
                        targetOffsetX = { density.run { 5.dp.roundToPx() } }
                    )
                ) {
                    // Each lambda captures its own tag, so the note receives the tag shown on that
                    // chip.
                    Tag(tag, NodeFactory { viewModel.note.value = tag })
                }
            }
        // This 24 dp gap stays in the layout even while the chips and trailing element are hidden.
        Spacer(Modifier.width(24.dp))
        // The trailing element uses the same 150 ms easing as the chips, with slightly larger 6 dp
        // and 7 dp slide offsets.
        AnimatedVisibility(
            visible = showExtraItems.value,
            enter = fadeIn(
                animationSpec = tween(150, easing = EaseInOutQuad)
            ) + slideInHorizontally(
                animationSpec = tween(150, easing = EaseInOutQuad),
                initialOffsetX = { density.run { 6.dp.roundToPx() } }
            ),
            exit = fadeOut(
                animationSpec = tween(150, easing = EaseInOutQuad)
            ) + slideOutHorizontally(
                animationSpec = tween(150, easing = EaseInOutQuad),
                targetOffsetX = { density.run { 7.dp.roundToPx() } }
            )
        ) {
            // The tags and scrollEnabled states are passed as live state, not as snapshot values.
            // The width goes in as a plain dp number.
            TaggingToolbarAnimation(onAction, width.value, tags, scrollEnabled).invoke(this, currentComposer, 0)
        }
    }
}
