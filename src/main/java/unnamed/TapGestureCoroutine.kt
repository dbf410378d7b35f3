/*
 * Waits for a press, even one already consumed, then for its release or cancellation, and calls
 * onTap either way.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitTap(onTap: NodeFactory) {
    awaitFirstDown(requireUnconsumed = false)
    waitForUpOrCancellation()
    onTap.invoke()
}
