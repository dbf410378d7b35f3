/*
 * Builds a draggable card whose vertical offset comes from one swipeable state with two anchors.
 * That offset drives the card's position and a 0 to 1 progress that cross-fades the editor and the
 * history. A nested scroll connection feeds the drags and flings the history's list leaves unused
 * into the same state. Sizes are worked out in pixels from the box constraints and the bottom
 * margin.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The main screen's sheet on compact widths, hanging from the top edge. Half expanded only its
 * lower [collapsedHeight] pixels show, holding [content] (the editor); dragged or animated to
 * expanded it reaches [bottomMargin] above the bottom edge (by default the bottom inset, at least
 * 16 dp, plus 16 dp, as the main screen reckons it) and cross-fades to [expandedContent] (the
 * history); the drags the history's list leaves over move it too. [swipeLocked] stops the
 * dragging. [tipState] is the onboarding tip of the sheet, which this sheet does not show.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EditorSheet(
    modifier: Modifier?,
    bottomMargin: Dp?,
    swipeableState: SwipeableState<*>,
    collapsedHeight: Float,
    tipState: State<ShowState>,
    swipeLocked: State<Boolean>,
    content: @Composable () -> Unit,
    expandedContent: @Composable () -> Unit,
) {
    // The cast is unchecked: the state must have been created for BottomSheetValue, as the anchors
    // below use those values.
    @Suppress("UNCHECKED_CAST")
    val state = swipeableState as SwipeableState<BottomSheetValue>
    // Example: a 24 dp bottom inset gives 40 dp, and no inset gives 16 + 16 = 32 dp.
    val margin = bottomMargin
        ?: (WindowInsets.systemBars.asPaddingValues().calculateBottomPadding().coerceAtLeast(16.dp) + 16.dp)
    val density = LocalDensity.current
    // What the history's list leaves of a drag or fling moves the sheet, so dragging the list
    // past its end opens or closes the sheet.
    val nestedScrollConnection = remember(state) {
        object : NestedScrollConnection {
            /**
             * Only finger drags move the sheet. performDrag returns the part of the delta it used,
             * which is reported as consumed; a locked sheet consumes nothing.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (source == NestedScrollSource.UserInput && !swipeLocked.value) Offset(0f, state.performDrag(available.y)) else Offset.Zero

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                if (swipeLocked.value) return Velocity.Zero
                // Settles the sheet on an anchor using the leftover velocity, after which all of
                // that velocity is reported as consumed.
                state.performFling(available.y)
                return available
            }
        }
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Card height in pixels: for example, maxHeight 2400 px less a 40 dp margin at density 3
        // (120 px) gives 2280 px.
        val fullHeight = constraints.maxHeight - with(density) { margin.toPx() }
        // The half-expanded offset is negative and lifts the card so only its lower
        // collapsedHeight shows. A 900 px collapsed height gives −1380; the offset is zero when
        // collapsedHeight fills the card.
        val halfOffset = -(fullHeight - collapsedHeight).coerceAtLeast(0f)
        // 0 half expanded, 1 expanded.
        val progress = if (halfOffset == 0f) 1f else (1f - state.offset.value / halfOffset).coerceIn(0f, 1f)
        // The card keeps its full height and is only shifted by the offset, so at half expanded
        // its top lies above the screen.
        Card(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .height(with(density) { fullHeight.toDp() })
                .nestedScroll(nestedScrollConnection)
                .offset { IntOffset(0, state.offset.value.roundToInt()) }
                .swipeable(
                    state = state,
                    anchors = mapOf(halfOffset to BottomSheetValue.HalfExpanded, 0f to BottomSheetValue.Expanded),
                    orientation = Orientation.Vertical,
                    enabled = !swipeLocked.value,
                ),
            shape = RoundedCornerShape(bottomStart = 48.dp, bottomEnd = 48.dp),
            colors = CardDefaults.cardColors(containerColor = panelContainerColor(), contentColor = panelContentColor()),
        ) {
            Box(Modifier.fillMaxSize()) {
                // Each layer is composed only while it is partly visible, so at either anchor only
                // one of them stays composed.
                if (progress > 0f) {
                    Box(Modifier.fillMaxSize().alpha(progress)) { expandedContent() }
                }
                if (progress < 1f) {
                    // Bottom alignment keeps the editor inside the strip that stays visible at
                    // half expanded.
                    Box(Modifier.fillMaxSize().alpha(1f - progress), contentAlignment = Alignment.BottomCenter) { content() }
                }
            }
        }
    }
}
