package unnamed

import androidx.compose.material.DismissState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun dismissStateCoroutine(
    dismissState: DismissState, 
    threshold: Float, 
    onDismiss: DismissCallback, 
    onReset: DismissCallback, 
    flag: MutableState<*>
) {
    // Each snapshot change to the dismiss state is sent to the emitter, which receives the
    // threshold together with the dismiss and reset callbacks and the flag.
    snapshotFlow(dismissStateBlock(dismissState, 10)).collect(
        DismissStateEmitter(threshold, onDismiss, onReset, flag)
    )
}
