/*
 * Serves as one Callback for two jobs chosen by kind: 0 draws a dashed wavy vertical line at the
 * right edge of a DrawScope, any other kind returns a vertical IntOffset from swipe state. The
 * untyped constructor arguments are cast per branch.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.ceil
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class WaveLambda(
    private val source: Any,
    private val progress: Float,
    private val value: Any,
    private val kind: Int,
) : Callback {
    override operator fun invoke(p1: Any?): Any {
        return when (kind) {
            0 ->
                (p1 as DrawScope).run {
                    val path = Path()
                    val half = 30.dp.toPx() / 2
                    // Fades over the last 4% of progress: alpha is 1 up to 0.96, 0.5 at 0.98 and
                    // about 0 at 1, so the wave width shrinks from 2dp to 0.
                    val alpha =
                        1f - (progress.coerceIn(0.96f, 1f) - 0.96f) / 0.04000002f
                    val waveHalf = (2.dp * alpha).toPx()
                    // Starts 37.5dp above the top and slides down one 30dp period as the animated
                    // value goes from 0 to 1.
                    path.moveTo(
                        size.width - waveHalf,
                        (value as Animatable<Float, *>).value * (half * 2) + -half * 2.5f,
                    )
                    // Each segment drops by half and bows to alternating sides back to the same x;
                    // the three extra segments cover the part that starts above the top.
                    for (i in 0 until ceil(size.height / half + 3).toInt()) {
                        path.relativeQuadraticBezierTo(
                            dx1 = 2 * waveHalf * if (i % 2 == 0) 1 else -1,
                            dy1 = half / 2,
                            dx2 = 0f,
                            dy2 = half,
                        )
                    }
                    drawPath(
                        path = path,
                        color = (source as DayColors).color.copy(alpha = 0.3f),
                        style = Stroke(
                            width = 2.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(
                                floatArrayOf(15f, 15f),
                            ),
                        ),
                    )
                }

            else -> {
                p1 as Density
                // coerceIn takes progress as its lower bound, so progress must be at most 0; with
                // progress -200, float value 1 and swipe offset -50 the y is -60 - 50 = -110.
                IntOffset(
                    0,
                    ((value as MutableFloatState).floatValue * progress * 0.3f +
                        (source as SwipeableState<*>).offset.value as Float)
                        .coerceIn(progress, 0f)
                        .roundToInt(),
                )
            }
        }
    }
}
