/*
 * Animates a drag from the sheet's current offset to a target, feeding each frame's change to
 * dragBy while the state flags an animation in progress.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope

suspend fun DragScope.animateDragTo(state: SheetState2, target: Float, animationSpec: AnimationSpec<Float>) {
    var previous = state.offset.value
    state.animationTarget.value = target
    state.animationState.value = true
    try {
        val anim = Animatable(previous)
        anim.animateTo(target, animationSpec) {
            // Feed each animation frame into the drag as a delta
            dragBy(value - previous)
            previous = value
        }
    } finally {
        // The flags are reset in finally, so a cancelled or failed animation still clears them.
        state.animationTarget.value = null
        state.animationState.value = false
    }
}
