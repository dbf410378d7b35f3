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
    // Each snapshot change to the dismiss state is sent to the emitter, which receives the
    // threshold together with the dismiss and reset callbacks and the flag.
    snapshotFlow { dismissState.offset.value }.collect(
        DismissStateEmitter(threshold, onDismiss, onReset, flag)
    )
}
