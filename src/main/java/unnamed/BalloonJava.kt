/*
 * Thin top-level wrappers that take plain Int dp values and Long colour bits, so callers without
 * Kotlin value classes can build modifiers, shapes and colours. anchorCallback fills an
 * OnReadyCallback when the anchor is laid out. JvmName fixes the facade class name as BalloonJava,
 * the name Java callers refer to.
 */
@file:JvmName("BalloonJava")

package unnamed

import android.graphics.PointF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the Compose calls BalloonKt makes, whose own JVM names hold a hyphen
 * (value-class parameters): the same calls with the same values.
 */

fun size(modifier: Modifier, width: Int, height: Int): Modifier = modifier.height(height.dp).width(width.dp)

/**
 * The corners go in the order topStart, topEnd, bottomEnd, bottomStart, so roundedCorners(0, 8, 8,
 * 8) leaves only the top-start corner square.
 */
fun roundedCorners(topStart: Int, topEnd: Int, bottomEnd: Int, bottomStart: Int): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/**
 * color is the packed bits of a Color, as secondary returns them; toULong keeps the bits as they
 * are, so a negative Long is still valid.
 */
fun background(modifier: Modifier, color: Long, shape: RoundedCornerShape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Each value applies to both of its sides, so padding(m, 12, 8) adds 24 dp of width and 16 dp of
 * height.
 */
fun padding(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/**
 * Returns the packed Color value for background, not an ARGB Int.
 */
fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

/**
 * Meant for CompositionLocalProvider, so text and icons inside take onSecondary as their default
 * colour.
 */
fun onSecondaryContentColor(scheme: ColorScheme): ProvidedValue<Color> = LocalContentColor provides scheme.onSecondary

/**
 * The anchor callback of BalloonScope, as DisposeEffect kind 1 (not in this build) sets it: the
 * holder takes the content, the close action, and the horizontal centre of the anchor's bottom edge
 * in window coordinates.
 */
fun anchorCallback(holder: OnReadyCallback, content: ComposableLambda, onClose: NodeFactory): (LayoutCoordinates) -> Unit = { coordinates ->
    holder.content = content
    holder.anchor = PointF(
        coordinates.positionInWindow().x + coordinates.size.width / 2.0f,
        coordinates.positionInWindow().y + coordinates.size.height
    )
    holder.onClose = onClose
}
