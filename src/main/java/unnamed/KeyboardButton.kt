/*
 * Draws one keyboard key as a Material Surface whose container and content colors come from its
 * ButtonStyle, and whose corner radius animates between half the key's height and 20dp while
 * pressed. The layout callback receives the density and the height and radius state holders, and
 * the height state sets the released radius. That state, the animated radius and the interaction
 * source are also handed to KeyboardButtonContent.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun KeyboardButton(modifier: Modifier,
  style: ButtonStyle,
  label: String? = null,
  icon: Painter? = null,
  action: () -> Unit,
  onLongClick: () -> Unit = {}) {
  val density = LocalDensity.current
  // Both values start very large, so the first frame is clipped with oversized corners before any
  // measurement, and RoundedCornerShape scales those down to a fully rounded shape.
  val containerHeight = remember { mutableStateOf(Int.MAX_VALUE.dp) }
  val buttonRadiusPx = remember { mutableStateOf(2.1474836E9f) }
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed = interactionSource.collectIsPressedAsState().value
  // The released radius is half the height, so a key 64dp tall gets 32dp, a pill shape, and
  // pressing animates the radius to 20dp.
  val buttonRadius = animateDpAsState(if (isPressed) 20.dp else containerHeight.value / 2)
  val colorScheme = MaterialTheme.colorScheme
  // Because this when is used as a value, it must cover every ButtonStyle, so a new style needs a
  // branch here and in contentColor.
  val containerColor = when (style) {
    ButtonStyle.NEUTRAL -> colorScheme.secondaryContainer.mixWith(colorScheme.surfaceVariant, 0.76f)
      .mixWith(colorScheme.surface, 0.68f)

    ButtonStyle.OPERATION -> colorScheme.primaryContainer
    ButtonStyle.DIGIT -> colorScheme.secondaryContainer
    ButtonStyle.EQUAL_OR_CLEAR -> colorScheme.tertiaryContainer
    ButtonStyle.CLEAR_ALL -> colorScheme.errorContainer
  }
  val contentColor = when (style) {
    ButtonStyle.NEUTRAL -> colorScheme.onSurfaceVariant.mixWith(colorScheme.onSurface, 0.56f)
    ButtonStyle.OPERATION -> colorScheme.onPrimaryContainer
    ButtonStyle.DIGIT -> colorScheme.onSecondaryContainer
    ButtonStyle.EQUAL_OR_CLEAR -> colorScheme.onTertiaryContainer
    ButtonStyle.CLEAR_ALL -> colorScheme.onErrorContainer
  }
  val modifier1 = modifier.fillMaxSize()
  // Keyed on density, so the callback is rebuilt only when the density changes.
  val onPositioned = remember(density) {
    OnGloballyPositioned(density, containerHeight, buttonRadiusPx, 1)
  }
  Surface(modifier = modifier1.onGloballyPositioned(onPositioned).clip(RoundedCornerShape(buttonRadius.value)),
    tonalElevation = 10.dp) {
    KeyboardButtonContent(containerColor = containerColor,
      buttonRadius = buttonRadius,
      interactionSource = interactionSource,
      onLongClick = onLongClick,
      onClick = action,
      text = label,
      contentColor = contentColor,
      painter = icon,
      buttonRadiusPx = buttonRadiusPx,
      containerHeight = containerHeight)
  }
}
