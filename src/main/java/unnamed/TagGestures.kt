/*
 * Two pointer handlers share one touching state. The box's handler sets it at each press and
 * clears it afterwards. The surface's handler clears it when a pressed change is consumed, so the
 * tap callback then sees false and skips onTap.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A tap anywhere on the suggestions' box, a suggestion included, calls [onTap] once the pointer is
 * up, unless the press became a scroll meanwhile; [touching] is true from the press on.
 */
class TapGestureBlock(private val touching: MutableState<Boolean>, private val onTap: () -> Unit) : PointerInputEventHandler {
    /**
     * awaitEachGesture runs the block again for every new gesture, so touching is set afresh at
     * each press.
     */
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        touching.value = true
        awaitTap(NodeFactory { if (touching.value) onTap() })
        touching.value = false
    }
}

/** On the suggestions' surface: a press the list takes for a scroll is no tap ([touching] false). */
class TagPointerHandler(private val touching: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        // requireUnconsumed = false lets the press count even when a child, such as a suggestion
        // row, consumed the down.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // A still-pressed change that something consumed marks the press as no tap. The loop
            // ends once no pointer is pressed.
            if (event.changes.any { it.pressed && it.isConsumed }) touching.value = false
        } while (event.changes.any { it.pressed })
    }
}
