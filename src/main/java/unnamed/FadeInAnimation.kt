/*
 * Animates the given alpha from its current value to 1 over 120 ms at constant speed, suspending
 * until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun fadeInAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(1f, animationSpec = tween(durationMillis = 120, easing = LinearEasing))
}
