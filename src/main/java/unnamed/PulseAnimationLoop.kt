/*
 * Sweeps the Animatable linearly to 1 over 4 seconds, snaps it to 0, then launches a fresh
 * instance in the held scope, repeating until that scope ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.LinearEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PulseAnimationLoop(
    private val coroutineScope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            1.0f, FloatTweenSpec(4000, 0, LinearEasing)
        )
        // Snapping before relaunching makes each later pulse start from 0.
        animatable.snapTo(0.0f)
        // start the next pulse in a new coroutine
        coroutineScope.launch(block = PulseAnimationLoop(coroutineScope, animatable))
    }
}
