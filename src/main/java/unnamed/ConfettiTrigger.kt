/*
 * Emits confetti into a particle list owned by a shown Confetti composable. That composable puts a
 * ConfettiState into state, emit appends new Particle objects to its list, and the composable then
 * animates them. While state is null, emit returns at once. Each particle gets a random size,
 * colour, spin and direction within the spread.
 */
package unnamed

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlin.math.cos
import kotlin.ranges.IntRange
import kotlin.ranges.LongRange
import kotlin.math.sin
import kotlin.random.Random

/**
 * Starts bursts of confetti. The Confetti composable puts its particle list, colours and particle
 * limit in state; emit adds a burst to that list, nothing while no Confetti is shown.
 */
class ConfettiTrigger {
    val state: MutableState<ConfettiState?> = mutableStateOf(null)

    /**
     * Adds a burst of a count drawn from count at position, flying along velocity turned by up to
     * half of spread degrees either way, slowing down to maxSpeed; each particle lives for a time
     * drawn from lifetime (milliseconds), or until it leaves the canvas when lifetime is null.
     */
    fun emit(count: IntRange, velocity: PointF, position: PointF, spread: Int, maxSpeed: Float, lifetime: LongRange? = null) {
        val current = state.value ?: return
        // Free places below the limit. When the list is already full or over it, room is zero or
        // less and repeat adds nothing, so a count of 10..20 with 5 free places adds 5.
        val room = current.maxCount - current.particles.size
        repeat(count.random().coerceAtMost(room)) {
            // Zero spread sends every particle straight along velocity. A spread of 90 gives an
            // angle between -45 and 45 degrees.
            val angle = if (spread == 0) 0.0 else Math.toRadians(Random.nextDouble(-spread / 2.0, spread / 2.0))
            // Scales each particle's speed to between half and all of velocity.
            val boost = Random.nextDouble(0.5, 1.0)
            // Pieces are 8 to 16 wide, and the next line makes them 40% to 80% of that width tall.
            val width = Random.nextDouble(8.0, 16.0).toFloat()
            val height = width * Random.nextDouble(0.4, 0.8).toFloat()
            // random on an empty colour list throws, so the list needs at least one colour.
            val color = current.colors.random()
            // Velocity is turned by angle with the standard 2D rotation and then scaled by boost.
            // The fill colour comes with a shade 30% of the way to black, and position is copied
            // into a new PointF so the caller can reuse its own.
            current.particles.add(
                Particle(
                    color.value.toLong(),
                    lerp(color, Color.Black, 0.3f).value.toLong(),
                    listOf(PointF(0f, 0f), PointF(width, 0f), PointF(width, height), PointF(0f, height)),
                    Size(width, height).packedValue,
                    Random.nextDouble(0.0, 360.0).toFloat(),
                    Random.nextDouble(0.0, 360.0).toFloat(),
                    PointF(position.x, position.y),
                    PointF(
                        ((velocity.x * cos(angle) - velocity.y * sin(angle)) * boost).toFloat(),
                        ((velocity.x * sin(angle) + velocity.y * cos(angle)) * boost).toFloat(),
                    ),
                    maxSpeed,
                    lifetime?.random(),
                    Random.nextDouble(0.0, 5.0).toFloat(),
                ),
            )
        }
    }
}

/** What a shown Confetti gives its trigger: the particles it draws, their colours and their limit. */
class ConfettiState(val particles: MutableList<Particle>, val colors: List<Color>, val maxCount: Int)
