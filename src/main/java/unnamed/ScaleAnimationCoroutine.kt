/*
 * Suspends while animating the value linearly to 1.5 over 20 milliseconds, returning when the
 * animation finishes or throwing if it is interrupted.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun animateScale(scaleAnimatable: Animatable<Float, *>) {
    scaleAnimatable.animateTo(
        targetValue = 1.5f,
        animationSpec = tween(
            durationMillis = 20,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
}
