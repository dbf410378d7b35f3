/*
 * Draws a vertically swipeable sheet card over a fading scrim inside a BoxWithConstraints. The
 * sheet has two anchors: HalfExpanded at a non-positive offset computed from the box height and a
 * top position, and Expanded at 0. Its current offset is mapped to a 0–1 progress that drives the
 * scrim. A nested-scroll connection feeds inner drag scrolling into the swipeable state, and
 * several MutableState flags owned by the caller are read or written here.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

// Helper composable lambda for layout content
@OptIn(ExperimentalMaterialApi::class)
class TopSheetLayoutContent2(
    private val initialOffset: Float?,
    private val density: Density,
    private val swipeableState: SwipeableState<BottomSheetValue>,
    private val modifierCompanion: Modifier.Companion,
    private val enabledState: MutableState<Boolean>,
    private val headerHeight: Dp,
    private val dragStateHolder: MutableState<Boolean>,
    private val expandedStateHolder: MutableState<Boolean>,
    private val animatingState: MutableState<Boolean>,
    private val progressState: MutableFloatState,
    private val contentAlphaState: State<Float>,
    private val appViewModel: AppViewModel,
    private val headerContent: @Composable () -> Unit,
    private val bodyContent: @Composable () -> Unit,
    private val coroutineScope: CoroutineScope
) : (@Composable BoxWithConstraintsScope.() -> Unit) {
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        // The density receiver provides the toPx and toDp conversions used below.
        with(density) {
            // Without an initialOffset, top defaults to half the box height.
            val top = initialOffset
                ?: (boxScope.constraints.maxHeight.toFloat() / 2)
            // Sheet height in px: box height minus the header and a 16 dp gap, the same value used
            // for the Card height.
            val collapsed =
                boxScope.constraints.maxHeight.toFloat() - headerHeight.toPx() - 16.dp.toPx()
            // Example: maxHeight 2000 px, header 112 px, gap 32 px gives collapsed 1856; with top
            // 1000 this anchor is -856.
            val fullyExpandedOffset = -(collapsed - top).coerceAtLeast(0f)
            // With that anchor, offset -428 gives 1 - 0.5 = 0.5; offset 0 (Expanded) gives 1 and
            // -856 (HalfExpanded) gives 0.
            val progress = (1f - (swipeableState.offset.value / fullyExpandedOffset))
                .coerceIn(0f, 1f)
            val previousTop = remember { mutableFloatStateOf(top) }
            // Recomputed only when isAnimationRunning flips; previousTop still holds the last
            // composition's top here, so this detects top moving during an animation.
            val topChanged: Boolean by remember(swipeableState.isAnimationRunning) {
                mutableStateOf(previousTop.floatValue != top && swipeableState.isAnimationRunning)
            }
            val appliedProgress = when {
                topChanged -> {
                    // While top is moving, the scrim uses the end value of the current anchor
                    // rather than progress measured against shifted anchors.
                    if (swipeableState.currentValue == BottomSheetValue.HalfExpanded) 0f else 1f
                }

                else -> progress
            }
            // Written after topChanged is read so the comparison above sees the previous value.
            previousTop.floatValue = top
            // Remembered once; callbacks read the state holders' current values on each call.
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // Only drag scroll left over after the child is handed to the sheet; fling
                        // scroll is not consumed.
                        return if (source == NestedScrollSource.Drag) {
                            animatingState.value = true
                            // The whole available y is reported consumed below, whatever
                            // performDrag actually moved.
                            swipeableState.performDrag(available.y)
                            // Reaching Expanded clears dragStateHolder.
                            if (swipeableState.currentValue == BottomSheetValue.Expanded) {
                                dragStateHolder.value = false
                            }
                            Offset(0f, available.y)
                        } else {
                            Offset.Zero
                        }
                    }

                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // A negative y drag while expandedStateHolder is false goes to the sheet
                        // before the child can scroll.
                        val shouldConsumeDown = available.y < 0 &&
                                !expandedStateHolder.value &&
                                source == NestedScrollSource.Drag

                        return if (shouldConsumeDown) {
                            // Reports only what performDrag consumed, so any remainder still
                            // reaches the child.
                            Offset(0f, swipeableState.performDrag(available.y))
                        } else {
                            Offset.Zero
                        }
                    }
                }
            }

            // Scrim behind the sheet, fading in as the sheet expands
            Box(Modifier.fillMaxSize()) {
                // Example: appliedProgress 0.1 and progressState 0 give 0.5; the second factor
                // saturates at appliedProgress 0.2, and progressState 1 caps the value at 0.3.
                Scrim(
                    scrimColor(),
                    (1f - progressState.floatValue * 0.7f) * (5 * appliedProgress).coerceIn(0f, 1f)
                )
            }

            // Swiping is enabled only while enabledState is false; the offset modifier moves the
            // card by the swipeable offset in whole pixels.
            Card(
                modifier = modifierCompanion
                    .fillMaxWidth()
                    .height((boxScope.constraints.maxHeight - headerHeight.toPx() - 16.dp.toPx()).toDp())
                    .nestedScroll(nestedScrollConnection)
                    .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) }
                    .swipeable(
                        state = swipeableState,
                        anchors = mapOf(
                            -(collapsed - top).coerceAtLeast(0f) to BottomSheetValue.HalfExpanded,
                            0f to BottomSheetValue.Expanded,
                        ),
                        orientation = Orientation.Vertical,
                        enabled = !enabledState.value
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = sheetContainerColor(),
                    contentColor = sheetContentColor()
                ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 48.dp,
                    bottomEnd = 48.dp
                )
            ) {
                // Header is placed above the body inside the card.
                headerContent()
                bodyContent()
            }
        }
    }
}
