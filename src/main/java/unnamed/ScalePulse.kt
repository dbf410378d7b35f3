/*
 * Bumps scale to 1.05 over 20 ms and back to 1.00 over 120 ms, both linear, returning once the
 * second finishes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun ScalePulse(
    scale: Animatable<Float, AnimationVector1D>
) {
    scale.animateTo(1.05f, tween(20, 0, LinearEasing))
    scale.animateTo(1.00f, tween(120, 0, LinearEasing))
}
