/*
 * Shows the current snackbar in a host that can be dragged sideways, and dismisses the snackbar
 * when a drag settles on either side. The measured host width sets the left and right anchors, and
 * the drag offset in pixels is turned into dp to move the Snackbar itself.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun SwipeableSnackbarHost(hostState: SnackbarHostState) {
  // With no snackbar showing, nothing is composed and the swipe state is not kept.
  if (hostState.currentSnackbarData == null) return
  val sizeState = remember { mutableStateOf(Size.Zero) }
  val state = rememberSwipeableState(SwipeDirection.Initial)
  // Before the first measurement the width is 0, and all three anchors would be 0; 1f keeps them
  // distinct. A 300px host gives anchors at -300, 0 and 300.
  val anchorSize: Float = remember(sizeState.value) { if (sizeState.value.width == 0f) 1f else sizeState.value.width }
  // The effect is only in composition while the settle animation runs, so onDispose fires once it
  // ends. It then reads the settled side: dragging a 300px host past 150px settles at -300 (Left)
  // or 300 (Right) and dismisses.
  if (state.isAnimationRunning) {
    DisposableEffect(Unit) {
      onDispose {
        // Dismiss once the snackbar has been swiped to either side
        when (state.currentValue) {
          SwipeDirection.Left, SwipeDirection.Right -> hostState.currentSnackbarData?.dismiss()
          else -> Unit
        }
      }
    }
  }
  val density = LocalDensity.current
  val dp = with(density) {
    state.offset.value.toDp()
  }
  val snackbarModifier = Modifier.onSizeChanged { sizeState.value = it.toSize() }.swipeable(
      state = state,
      anchors = mapOf(-anchorSize to SwipeDirection.Left, 0f to SwipeDirection.Initial,
          anchorSize to SwipeDirection.Right), orientation = Orientation.Horizontal,
      thresholds = { _, _ -> FractionalThreshold(0.5f) })
  SnackbarHost(hostState, modifier = snackbarModifier) {
    Snackbar(snackbarData = it, modifier = Modifier.offset(x = dp))
  }
}
