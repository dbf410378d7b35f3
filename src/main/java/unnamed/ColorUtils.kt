package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.color.MaterialColors
import java.math.BigDecimal

/**
 * Colour helpers of the finish-period cards and charts. Colours cross to Java as their packed Long
 * values (Color.value).
 */
object ColorUtils {
    /** True for a zero amount at any scale (0 and 0.00 alike). */
    @JvmStatic
    fun isZero(value: BigDecimal): Boolean = value.signum() == 0

    /** The colour that lies fraction of the way from start (0) to stop (1). */
    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The colour animated towards color whenever color changes. */
    @JvmStatic
    @Composable
    fun animateColor(color: Long): Long = animateColorAsState(Color(color.toULong())).value.value.toLong()

    /** The colour's accent for a dark and for a light theme, in DayNightColors' order. */
    @JvmStatic
    @Composable
    fun resolveDayColors(color: Long): DayNightColors {
        val argb = Color(color.toULong()).toArgb()
        return DayNightColors(
            Color(MaterialColors.getColorRoles(argb, false).accent).value.toLong(),
            Color(MaterialColors.getColorRoles(argb, true).accent).value.toLong(),
        )
    }

    /** The card and day colours built around color, for the current theme. */
    @JvmStatic
    @Composable
    fun toDayColors(color: Long): DayColors = Color(color.toULong()).dayColors()
}

/**
 * The colour roles of this colour for the current theme: the accent itself, its container and the
 * colour of content on that container.
 */
@Composable
fun Color.dayColors(): DayColors {
    val roles = MaterialColors.getColorRoles(toArgb(), !isNightMode())
    return DayColors(
        color = Color(roles.accent),
        containerColor = Color(roles.accentContainer),
        contentColor = Color(roles.onAccentContainer),
        text = Color(roles.onAccentContainer),
        border = Color(roles.accent),
    )
}

/**
 * The colour at fraction (0..1) along the stops, evenly spaced: with two stops, 0 gives the first
 * and 1 the second.
 */
fun lerpAll(colors: List<Color>, fraction: Float): Color {
    if (colors.size == 1) return colors[0]
    val position = fraction.coerceIn(0f, 1f) * (colors.size - 1)
    val index = position.toInt().coerceAtMost(colors.size - 2)
    return lerp(colors[index], colors[index + 1], position - index)
}
