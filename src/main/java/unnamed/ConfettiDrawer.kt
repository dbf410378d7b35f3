/*
 * Draws each confetti particle as a filled polygon and then advances its motion, so one call both
 * renders a frame and steps the simulation. Outline points are turned about the particle centre by
 * three angles and then moved to the particle position; the same angles pick the front or back
 * colour. Position, velocity, angles, lifetime and alpha are then changed in place, each step
 * scaled by timeStep times scale.
 */
package unnamed

import android.graphics.PointF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

class ConfettiDrawer(
    private val particles: List<Particle>,
    private val scale: Float,
    private val timeStep: Long,
    private val driftY: Float,
    private val margin: Float,
    private val timeState: MutableState<Long>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height

        for(particle in particles) {
            val halfWidth = Size(particle.hitBox).width / 2
            val halfHeight = Size(particle.hitBox).height / 2
            val x = particle.position.x
            val y = particle.position.y
            val rx = particle.rotateAngleX * (Math.PI / 180)
            val ry = 0 * (Math.PI / 180)
            val xs = particle.rotateAngleZ * (Math.PI / 180)
            val ys = particle.rotateAngleGlobalZ * (Math.PI / 180)
            val cosRx = cos(rx).toFloat()
            val cosRy = cos(ry).toFloat()
            val cosXs = cos(xs).toFloat()
            val cosYs = cos(ry).toFloat()
            val cosZs = cos(ry).toFloat()
            val cosYz = cos(ys).toFloat()

            val sinRx = sin(rx).toFloat()
            val sinRy = sin(ry).toFloat()
            val sinXs = sin(xs).toFloat()
            val sinYs = sin(ry).toFloat()
            val sinZs = sin(ry).toFloat()
            val sinYz = sin(ys).toFloat()
            // The back colour is used when any tested cosine is zero or less; a rotateAngleX of
            // 120 degrees gives cos -0.5 and so shows bSideColor.
            var color = Color((if(!((cosRx > 0) && (cosRy > 0) && (cosZs > 0) && (cosYs > 0))) particle.bSideColor else particle.color).toULong())

            color = color.copy(alpha = particle.alpha)

            val path = Path()
            (particle.path as List<PointF>).withIndex().forEach { (index, point) ->
                val dx = point.x - halfWidth
                val dy = point.y - halfHeight

                // Rotate the shape point around its center, then project it onto the canvas
                val rotatedX = dy * sinXs + dx * cosXs
                val rotatedY = dy * cosXs - dx * sinXs

                val projectedX = rotatedY * sinRx * sinZs + rotatedX * cosRy * cosZs
                val projectedY = rotatedX * sinRy * sinYs + rotatedY * cosRx * cosYs

                val drawX = projectedY * sinYz + (projectedX * cosYz + x)
                val drawY = projectedY * cosYz + y - projectedX * sinYz

                if (index == 0) path.moveTo(drawX, drawY)
                else path.lineTo(drawX, drawY)
            }
            path.close()

            scope.drawPath(path, color)

            val timeFloat = timeState.value.toFloat()
            val wobblePosition = particle.shiftXCoefficient
            val deltaX = timeFloat * scale
            val positionX = particle.position.x
            // The wobble is sin(|k| * t * scale) * k for k = shiftXCoefficient, so it stays within
            // ±|k|, and it is added to x on each call.
            val wobble = sin(abs(wobblePosition) * deltaX) * wobblePosition
            val time = timeStep.toFloat()

            particle.position = PointF(
                particle.vectorAcceleration.x * time * scale + positionX + wobble,
                particle.vectorAcceleration.y * time * scale + particle.position.y
            )

            // Vertical velocity gains driftY * timeStep * scale on each call; driftY 0.01,
            // timeStep 16 and scale 1 give 0.16.
            particle.vectorAcceleration = PointF(
                particle.vectorAcceleration.x,
                particle.vectorAcceleration.y + driftY * time * scale
            )

            // Slow the particle down towards its maximum speed
            var velocityX = abs(particle.vectorAcceleration.x)
            val velocityY = abs(particle.vectorAcceleration.y)
            // Horizontal speed loses max(40 % of itself, its excess over windage) times timeStep *
            // scale; speed 5, windage 2 and a factor of 1 give 5 - max(2, 3) = 2, and the sign is
            // restored after.
            velocityX -= max(0.4f * velocityX, velocityX - particle.windage) * time * scale
            velocityX = particle.vectorAcceleration.x.sign * velocityX

            val velocityXY: Float = sqrt(
                particle.vectorAcceleration.x.toDouble().pow(2) + particle.vectorAcceleration.y.toDouble().pow(2)
            ).toFloat()

            var velocity: Float
            // Vertical drag applies only while the total speed exceeds windage.
            if(velocityXY > particle.windage) {
                velocity = velocityY - max(0.4f * velocityY, velocityY - particle.windage) * time * scale
                velocity = particle.vectorAcceleration.y.sign * velocity
            } else velocity = particle.vectorAcceleration.y

            particle.vectorAcceleration = PointF(velocityX, velocity)

            // velocity is reused as an angle: the global Z angle moves 10 degrees per unit of
            // timeStep * scale away from zero, and an angle of exactly zero turns negative.
            velocity = 10f * time * scale
            velocity = if(particle.rotateAngleGlobalZ > 0) particle.rotateAngleGlobalZ + velocity
            else particle.rotateAngleGlobalZ - velocity

            velocity = when {
                (velocity > 360) -> velocity - 360
                (velocity < -360) -> velocity + 360
                else -> velocity
            }

            particle.rotateAngleGlobalZ = velocity
            // rotateAngleZ is set to the same angle, so the two stay equal.
            particle.rotateAngleZ = velocity

            velocity = particle.rotateAngleX + 10 * time * scale
            if(velocity > 360) velocity -= 360

            particle.rotateAngleX = velocity

            // A null lifetime never expires; at zero or below it sets mustDestroy, which is never
            // cleared here.
            val lifetime = particle.lifetime?.minus(timeStep)
            particle.lifetime = lifetime
            particle.mustDestroy = particle.mustDestroy || lifetime != null && lifetime <= 0L

            // Particles leaving the canvas disappear at once
            val position = particle.position
            // There is no test on the top edge, so particles above the canvas survive.
            if (position.x < -margin || position.x > width + margin || position.y > height + margin) {
                particle.mustDestroy = true
                particle.alpha = 0f
            }

            if(particle.mustDestroy) {
                // Marked particles fade by 0.1 per unit of timeStep * scale down to 0; nothing is
                // removed from the list here.
                val alpha:Float = particle.alpha - .1f * time * scale

                particle.alpha = if(alpha < 0) 0f
                else alpha
            }
        }
    }
}
