/*
 * A suspend function object that, when invoked with a coroutine scope, animates the swipeable
 * bottom sheet state to HalfExpanded. It suspends until the animation finishes.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterialApi::class)
class SwipeableHalfExpandEffect(
    private val swipeableState: SwipeableState<BottomSheetValue>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        swipeableState.animateTo(BottomSheetValue.HalfExpanded)
    }
}
