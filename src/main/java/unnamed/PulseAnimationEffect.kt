/*
 * Plays a pulse only when animate is true. It snaps the scale to 0 and launches FadeInEffect on it
 * in a child coroutine, so that runs alongside the alpha animation in this coroutine.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PulseAnimationEffect(
    val animate: Boolean,
    val pulseScale: Animatable<Float, AnimationVector1D>,
    val pulseAlpha: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!this.animate) {
            return
        }
        this.pulseScale.snapTo(0.0f)
        p1.launch { FadeInEffect(this@PulseAnimationEffect.pulseScale) }
        this.pulseAlpha.snapTo(0.8f)
        // Damping 0.2 makes the spring overshoot and bounce around 1.25. The second, better-damped
        // spring then settles the value at 1.0.
        this.pulseAlpha.animateTo(1.25f, spring(dampingRatio = 0.2f))
        this.pulseAlpha.animateTo(1.0f, spring(dampingRatio = 0.75f))
    }
}
