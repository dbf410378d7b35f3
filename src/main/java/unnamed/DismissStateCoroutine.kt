package unnamed

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
suspend fun dismissStateCoroutine(
    dismissState: DismissState, 
    threshold: Float, 
    onDismiss: SwipeActionStyle, 
    onReset: SwipeActionStyle, 
    flag: MutableState<*>
) {
    // Each change of the dismiss state's offset is sent to the emitter, which receives the
    // threshold together with the start and end swipe styles and the direction state.
    snapshotFlow { dismissState.offset.value }.collect(
        DismissStateEmitter(threshold, onDismiss, onReset, flag)
    )
}
