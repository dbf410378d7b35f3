/*
 * Detects taps inside a pointer-input block and passes each tap to a QueryUpdater bound to the
 * given state with index 5.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.TapGestureHandler(state: MutableState<*>) = detectTapGestures(onTap = QueryUpdater(state = state, index = 5))
