/*
 * Waits in detectTapGestures, handling taps with ActionLambda(onTap, 2).
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.pointerTapCoroutine(onTap: NodeFactory) {
  detectTapGestures(onTap = ActionLambda(onTap, 2))
}
