/*
 * Renders a modal bottom sheet surface. It is positioned by a swipeable sheet state and shrinks
 * and moves down as progress grows. Until the state has anchors, maxOffset is used as the offset,
 * which keeps the sheet off-screen. The content's measured height is written into offsetState.
 * Later compositions read that height to choose the swipe anchors, so no swipe modifier is
 * attached until the content has been laid out once.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * offsetState is shared with the content's layout callback, which stores the measured content
 * height in pixels there.
 */
@OptIn(ExperimentalMaterialApi::class)
class ModalBottomSheetContent(
    val density: Density,
    val nestedScrollEnabled: Boolean,
    val sheetState: SheetState2,
    val progress: Float,
    val maxOffset: Float,
    val offsetState: MutableState<Float?>,
    val shape: CornerBasedShape,
    val containerColor: Color,
    val contentColor: Color,
    val tonalElevation: Dp,
    val content: ComposableLambda,
) {
    @Composable
    operator fun invoke() {
        val swipeableState = sheetState
        val modalSwipeableModifier = Modifier
        val sheetOffset = IntOffset(
            0,
            if (swipeableState.anchors.isEmpty()) {
                // if we don't know our anchors yet, default to a large offset for now
                // so the ModalBottomSheet is off-screen initially
                maxOffset.roundToInt()
            } else {
                swipeableState.offset.value.roundToInt()
            },
        )
        // Converts the settings bottom padding from Dp to whole pixels using the density passed
        // in.
        val bottomPadding = with(density) {
            LocalSettingsDataStore.current.calculateBottomPadding().roundToPx()
        }
        Surface(
            modalSwipeableModifier
                .fillMaxWidth()
                .then(
                    if (nestedScrollEnabled) {
                        // Routes nested scroll events from the content through the sheet state's
                        // connection.
                        Modifier.nestedScroll(swipeableState.nestedScrollConnection)
                    } else {
                        Modifier
                    },
                )
                .offset { sheetOffset }
                .offset {
                    // This upward shift is capped at sheetOffset.y and undone by the matching
                    // downward shift after the scale, so only the scale and the 64.dp * progress
                    // shift change the net position; with padding 48 px and y 30 px, both shifts
                    // are 30 px.
                    IntOffset(0, -bottomPadding.coerceAtMost(sheetOffset.y))
                }
                .scale(1.0f - 0.08f * progress)
                .offset(y = 64.dp * progress)
                .offset {
                    IntOffset(0, bottomPadding.coerceAtMost(sheetOffset.y))
                }
                .then(
                    offsetState.value?.let { capturedOffset ->
                        val halfOffset = maxOffset / 2
                        // a short sheet or a skipped half state only knows hidden and expanded
                        val eligibleAnchors = if (capturedOffset < halfOffset || swipeableState.isSkipHalfExpanded) {
                            // With maxOffset 2000 and content 800 high, Hidden sits at 2000 and
                            // Expanded at 1200.
                            mapOf(
                                maxOffset to SheetValue.Hidden,
                                (maxOffset - capturedOffset) to SheetValue.Expanded,
                            )
                        } else {
                            // With content 1500 high, the anchors are Hidden 2000, HalfExpanded
                            // 1000 and Expanded 500; content taller than maxOffset puts Expanded
                            // at 0.
                            mapOf(
                                maxOffset to SheetValue.Hidden,
                                halfOffset to SheetValue.HalfExpanded,
                                max(0f, maxOffset - capturedOffset) to SheetValue.Expanded,
                            )
                        }
                        // Swiping is off while the sheet is hidden or nested scrolling is
                        // disabled.
                        Modifier.swipeable(
                            state = swipeableState,
                            anchors = eligibleAnchors,
                            orientation = Orientation.Vertical,
                            enabled = nestedScrollEnabled &&
                                swipeableState.currentValueState.value != SheetValue.Hidden,
                            velocityThreshold = SwipeableDefaults.VelocityThreshold,
                        )
                    } ?: modalSwipeableModifier,
                ),
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            elevation = tonalElevation,
            content = {
                Box(Modifier.onGloballyPositioned { offsetState.value = it.size.height.toFloat() }) {
                    // Calls the lambda directly with the current composer and 0 as its changed
                    // flags.
                    content(currentComposer, 0)
                }
            },
        )
    }
}
