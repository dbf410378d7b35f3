@file:JvmName("TaggingJava")

package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the tagging's Java classes make, whose own JVM names
 * hold a hyphen (value-class parameters): the same calls with the same values.
 */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * Wraps Surface in a RoundedCornerShape of corner dp on all four corners; for corner 12, each
 * corner gets a 12 dp radius. Every other Surface parameter keeps Surface's own default.
 */
@Composable
fun roundedSurface(modifier: Modifier, corner: Int, content: @Composable () -> Unit) =
    Surface(modifier, RoundedCornerShape(corner.dp), content = content)
