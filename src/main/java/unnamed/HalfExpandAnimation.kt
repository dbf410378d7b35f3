/*
 * Suspends until the sheet settles at HalfExpanded, then zeroes offset; if the animation is
 * cancelled, offset is untouched.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableFloatState

@OptIn(ExperimentalMaterialApi::class)
suspend fun HalfExpandAnimation(swipeState: SwipeableState<BottomSheetValue>, offset: MutableFloatState){
    swipeState.animateTo(BottomSheetValue.HalfExpanded)
    offset.floatValue = 0f
}
