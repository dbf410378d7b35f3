/*
 * Composable confetti layer that adds a frame clock to a particle list and draws it on a Canvas.
 * One effect, started once, writes frame times into timeState. A second effect, keyed on the
 * trigger, works on the shared particle list with the count and the colours. Each composition
 * works out the time since the last one and hands it to the drawer, along with the particles and
 * the scale and multiplier settings.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import com.google.android.material.color.MaterialColors

private val paint =
    androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
      isAntiAlias = true
      textSize = 24.sp.value
      color = android.graphics.Color.BLUE
      typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    }

@Composable
fun Confetti(
    modifier: Modifier,
    trigger: ConfettiTrigger,
    count: Int = 1000,
    offsetMultiplier: Float = 10f,
    scale: Float = 0.01f,
    velocityMultiplier: Float = 50f,
) {
  // This is a plain list, not snapshot state, and remember keeps it across recompositions. The
  // same instance goes to both the trigger effect and the drawer.
  val particles = remember { mutableListOf<Particle>() }
  val timeState = remember { mutableStateOf(0L) }
  var time by timeState

  LaunchedEffect(Unit) {
    FrameTimeUpdater(timeState).invoke(this)
  }

  // This starts equal to the current time, so the first composition gets a delta of 0.
  var lastTime by remember { mutableStateOf(time) }

  // These colours are built again, and harmonized again, on every composition.
  val colors =
      listOf(
          adjustColor(Color(0xFFD14BE9)),
          adjustColor(Color(0xFF5AC25E)),
          adjustColor(Color(0xFFF54580)),
          adjustColor(Color(0xFFCCBE42)),
          adjustColor(Color(0xFF3ABDF8)),
          adjustColor(Color(0xFFEB5F54)),
      )

  // A new trigger value cancels the running loop and starts a new one on the same particle list.
  LaunchedEffect(trigger) {
    ItemExpiryLoop(trigger, particles, count, colors = colors)
  }

  // Time elapsed since the previous composition
  val delta = time - lastTime
  lastTime = time

  Canvas(modifier = modifier) {
    ConfettiDrawer(particles, scale, delta, offsetMultiplier, velocityMultiplier, timeState).invoke(this)
  }
}

/** The colour brought towards the theme's primary colour, so the confetti suits the theme. */
@Composable
private fun adjustColor(color: Color): Color =
    Color(MaterialColors.harmonize(color.toArgb(), MaterialTheme.colorScheme.primary.toArgb()))
