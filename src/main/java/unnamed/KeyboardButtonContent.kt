/*
 * Draws one key of the amount keypad and tracks its size so its corners can be fully rounded.
 * KeyboardButtonContent paints the key face with the current radius from buttonRadius and sends
 * taps and long presses through combinedClickable. OnGloballyPositioned, attached as a layout
 * callback, writes the measured height, and half of it in pixels, into state it shares with the
 * key's caller. mixWith blends two colours.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * A keypad key's face: its colour and rounded shape, its label or icon, tap and long press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KeyboardButtonContent(
    containerColor: Color,
    buttonRadius: State<Dp>,
    interactionSource: MutableInteractionSource,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    text: String?,
    contentColor: Color,
    painter: Painter?,
    buttonRadiusPx: MutableState<Float>,
    containerHeight: MutableState<Dp>,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(containerColor, RoundedCornerShape(buttonRadius.value))
            .combinedClickable(interactionSource = interactionSource, indication = ripple(), onLongClick = onLongClick, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (text != null) Text(text, color = contentColor, fontSize = 28.sp)
        // Text and icon are independent. A key given both shows them stacked at the centre, and a
        // key given neither is an empty face.
        if (painter != null) Icon(painter, contentDescription = null, tint = contentColor)
    }
}

/**
 * Blends this colour toward [other] by [fraction].
 */
fun Color.mixWith(other: Color, fraction: Float): Color = lerp(this, other, fraction)

/**
 * Keeps a key's measured height (in dp) and half of it in pixels, its full corner radius.
 */
class OnGloballyPositioned(
    private val density: Density,
    private val containerHeight: MutableState<Dp>,
    private val buttonRadiusPx: MutableState<Float>,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        // The height arrives in whole pixels and is converted to dp through the density of the
        // current screen.
        containerHeight.value = with(density) { height.toDp() }
        // Example: a key 120 px tall at density 3 stores 40 dp and a radius of 60 px, which gives
        // a pill shape.
        buttonRadiusPx.value = height / 2f
    }
}
