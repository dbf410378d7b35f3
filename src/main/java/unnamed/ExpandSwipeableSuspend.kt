/*
 * Expands a bottom sheet by animating its SwipeableState to Expanded, packaged as a suspend lambda
 * object that can be launched as a coroutine.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalMaterialApi::class)
private suspend fun expandSwipeable(scaffoldState: SwipeableState<BottomSheetValue>) {
    // animateTo suspends until the animation ends or is cancelled.
    return scaffoldState.animateTo(BottomSheetValue.Expanded)
}

/**
 * The coroutine that LaunchSwipeAction kind 0 launches: expands the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class ExpandSwipeableSuspend(
    private val state: SwipeableState<BottomSheetValue>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = expandSwipeable(state)
}
