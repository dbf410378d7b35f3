package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Suspends until alpha has animated to fully opaque, over 400 milliseconds.
 */
suspend fun FadeInEffect(alpha: Animatable<Float, AnimationVector1D>) {
  alpha.animateTo(1f, tween(durationMillis = 400))
}
