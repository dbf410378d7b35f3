/*
 * Animates the value in a loop: it ramps linearly to 1 over 6000 ms when solved or 5000 ms
 * otherwise, then snaps back to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.LinearEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun animatableFlashCoroutine(
  animatable: Animatable<Float, AnimationVector1D>,
  isSolved: Boolean,
  coroutineScope: CoroutineScope,
) {
  val animationSpec =
    FloatTweenSpec(duration = if (isSolved) 6_000 else 5_000, easing = LinearEasing)
  animatable.animateTo(1f, animationSpec)
  animatable.snapTo(0f)
  // Each cycle launches the next one in the scope, so the loop runs until that scope is cancelled.
  coroutineScope.launch { animatableFlashCoroutine(animatable, isSolved, coroutineScope) }
}
