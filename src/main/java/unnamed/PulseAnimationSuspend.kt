/*
 * Runs an endless linear pulse: ramp to 1 over 4 seconds, jump back to 0, then relaunch in scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.LinearEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Helper suspend function for pulse animation
suspend fun pulseAnimationSuspend(animatable: Animatable<Float, AnimationVector1D>, scope: CoroutineScope) {
    animatable.animateTo(1f, FloatTweenSpec(4000, 0, LinearEasing))
    animatable.snapTo(0f)
    // Relaunching lets this call return; the pulse ends only when scope is cancelled.
    scope.launch { pulseAnimationSuspend(animatable, scope) }
}
