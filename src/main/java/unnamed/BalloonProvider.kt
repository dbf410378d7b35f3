/*
 * Wraps the screen content in a full-size box and draws the balloons from the view model's balloon
 * controller as overlays after it. The balloon map and the visible-id set arrive as two separate
 * LiveData feeds. A balloon stays composed while it is in the map, but it only shows while its id
 * is also in the visible set, which lets the exit animation play before it is removed. Pointer
 * handling for the whole area is handed to PointerInputJob.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInExpo
import androidx.compose.animation.core.EaseOutExpo
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun BalloonProvider(
    viewModel: AppViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // The empty initial map means no balloons are drawn until the controller first emits.
    val balloonsState = viewModel.balloonController.balloons.observeAsState(initial = emptyMap())
    val visibleSet = viewModel.balloonController.visibleIds.observeAsState(initial = emptySet())
    val balloons = balloonsState.value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { PointerInputJob(balloonsState, viewModel).invoke(this) }
    ) {
        content()
    }

    // Balloons are emitted after the content box, placed at their absolute positions
    for (balloon in balloons.values) key(balloon.id) {
        // Each balloon keeps its own measured width (keyed by its id), starting at 0 until first
        // placed, so the first frame centres on the raw x.
        val widthState = remember { mutableFloatStateOf(0f) }
        val widthPx = widthState.floatValue
        // Centres the balloon on its anchor x: at x 300 px with a measured width of 120 px, the
        // left edge lands at 240 px, then it is converted to dp. The measured width includes the
        // horizontal padding, because onGloballyPositioned comes before padding in the chain.
        val offsetX = with(density) { (balloon.position.x - (widthPx / 2f)).toDp() }
        val offsetY = with(density) { balloon.position.y.toDp() }

        Box(
            modifier = Modifier
                .onGloballyPositioned { widthState.floatValue = it.size.width.toFloat() }
                .absoluteOffset(x = offsetX, y = offsetY + 4.dp)
                .padding(horizontal = 24.dp)
        ) {
            // A transform origin of (0.5, 0) makes the balloon grow from and shrink toward its top
            // centre, the point placed under the anchor.
            AnimatedVisibility(
                visible = visibleSet.value.contains(balloon.id),
                enter = fadeIn(animationSpec = tween(200)) +
                        scaleIn(
                            animationSpec = tween(200, easing = EaseOutExpo),
                            transformOrigin = TransformOrigin(0.5f, 0f)
                        ),
                exit = fadeOut(animationSpec = tween(200)) +
                        scaleOut(
                            animationSpec = tween(200, easing = EaseInExpo),
                            transformOrigin = TransformOrigin(0.5f, 0f)
                        )
            ) {
                BalloonAnimatedContent(viewModel, balloon).invoke(this, currentComposer, 0)
            }
        }

        // Keyed on Unit inside the balloon's key, the effect that makes it visible starts once per
        // balloon and is not restarted when that balloon recomposes.
        LaunchedEffect(Unit, block = SelectedIdsUpdater(balloon, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
