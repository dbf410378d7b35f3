/*
 * A top sheet body that cross-fades between two stored composable lambdas according to a progress
 * value, with a drag strip at the bottom. The top content is composed only while progress is above
 * 0, and the bottom content only while progress is below 1. Between those points both are present
 * at the same time. The bottom strip draws a gradient and sends raw touch events to a listener
 * that holds swipeableState and offsetState. It also hosts a balloon whose state is shared with an
 * effect that is keyed on the current ShowState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/**
 * All state comes in through the constructor, and the body reads progress once per invoke. A new
 * progress value therefore needs a new instance, or recomposition with one.
 */
class TopSheetLayoutContent(
    val fillModifier :Modifier.Companion,
    val progress : Float,
    val sheetState : State<ShowState>,
    val appViewModel: AppViewModel,
    val swipeableState : SwipeableState<*>,
    val topContent : ComposableLambda,
    val bottomContent : ComposableLambda,
    val offsetState :MutableState<Float>,
    val composeCoroutineScope : CoroutineScope,
    val heightState : MutableState<Float>
) : ColumnContent {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        Box(
            modifier = fillModifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Cross-fade: the top content shows in the upper half of the progress, the bottom content in the lower half
            if (progress != 0f) {
                // Alpha is 2p−1, clamped at 0. For example, p=0.75 gives 0.5, and any p≤0.5 gives
                // 0, so this branch is composed but invisible.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(max(2 * progress - 1, 0f)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The lambda is called directly with the current composer and 0 as its change
                    // flags.
                    topContent.invoke(currentComposer, 0)
                }
                // The listener is remembered per appViewModel and sheetState. With the Unit key,
                // the effect starts when progress first leaves 0 and is disposed when progress
                // returns to 0.
                val sheetEffect    = remember(appViewModel,sheetState) { DisposableEffectListener(19, appViewModel, sheetState) }
                DisposableEffect(Unit, sheetEffect)
            }
            // The bottom branch leaves composition at progress 1.
            if (progress != 1f) {
                // Alpha is 1−2p, clamped at 0. For example, p=0.25 gives 0.5, and at p=0.5 both
                // layers are fully transparent.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(max(1 - 2 * progress, 0f)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The weighted filler takes the remaining height, which pushes bottomContent
                    // to the foot of the column over the editor color.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(CalendarColors.colorEditor)
                    )
                    bottomContent.invoke(currentComposer, 0)
                }
            }
            // The gradient runs from transparent at y=20px to progressAlpha(progress) at y=80px.
            // The touch listener is remembered only on swipeableState, so it keeps the offsetState
            // it was first built with.
            Box(
                modifier = Modifier.background(
                    Brush.verticalGradient(
                        colors = listOf(
                            CalendarColors.colorEditor.copy(alpha = 0f),
                            CalendarColors.colorEditor.copy(alpha = progressAlpha(progress)),
                        ), startY = 20f, endY = 80f
                    )
                ).pointerInteropFilter(onTouchEvent = remember(swipeableState) { DisposableEffectListener(20,swipeableState,offsetState) }).padding(top = 32.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // This one balloon state is passed to BalloonScope and to the effect below, so
                // both act on the same balloon.
                val balloonState = rememberBalloonState()
                BalloonScope(
                    modifier = Modifier
                        .height(
                            4.dp
                        )
                        .width(
                            30.dp
                        )
                        .align(Alignment.Center), content = BalloonScopeContent(), balloonState = balloonState,
                    navigationAction = remember(appViewModel) { NavigationAction(appViewModel,8) }) {
                    // The anchor receives the enclosing Box scope and the shared height state.
                    BalloonAnchorContent(this@Box, heightState)
                }

                // Reading the delegated value here subscribes this scope, so every ShowState
                // change recomposes it.
                val showState by sheetState
                val showStateEffect = remember(composeCoroutineScope,balloonState,sheetState) {
                    DisposeEffect(composeCoroutineScope, balloonState, sheetState, 9)
                }
                // Using showState as the key disposes and restarts the effect each time the
                // sheet's ShowState changes.
                DisposableEffect(showState, showStateEffect)

            }
        }
    }


}
