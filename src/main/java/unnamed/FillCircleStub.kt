/*
 * Draws a circular card sized to the measured width of a box capped at 120 dp. Pressing and
 * holding the card animates a fraction from 1 toward 0 over two seconds, and releasing sends it
 * back to 1 in 200 ms. The lambda given to PositionCallback stores the measured width and a
 * position in state, which sizes the card and feeds CardContent.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.LocalHapticFeedback
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.launch

@Composable
fun FillCircleStub(modifier: Modifier.Companion = Modifier, model: AppViewModel = hiltViewModel()) {
    val hapticFeedback = LocalHapticFeedback.current

    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // Starts at zero, so the card has no size until the first layout pass reports a width.
    var maxSize by remember { mutableStateOf(0.dp) }
    var eventPosition by remember { mutableStateOf(Offset(0f, 0f)) }

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Runs from 1 at rest to 0 at the end of a full hold, and is shared with CardContent and
    // ClickCallback.
    val widthAnimatable = remember { Animatable(1f) }

    // Shrinks while the circle is held and springs back once released
    DisposableEffect(isPressed) {
        if (isPressed) {
            // A new animateTo on the same Animatable cancels the running one, so releasing
            // mid-hold returns to 1 from the current value.
            coroutineScope.launch {
                widthAnimatable.animateTo(targetValue = 0.0f, animationSpec = tween(durationMillis = 2000))
            }
        } else {
            coroutineScope.launch { widthAnimatable.animateTo(1f, animationSpec = tween(durationMillis = 200)) }
        }
        onDispose {}
    }

    // Keyed on density, so the callback keeps its identity across recompositions and is rebuilt
    // only when density changes.
    val onGloballyPositioned = remember(density) { PositionCallback(density) { width, pos ->
        maxSize = width
        eventPosition = pos
    } }

    Box(
        modifier = Modifier
            .widthIn(max = 120.dp)
            .fillMaxHeight()
            .onGloballyPositioned(onGloballyPositioned),
        contentAlignment = Alignment.TopStart
    ) {
        // Using maxSize for both width and height keeps the card square before clipping, so the
        // clip yields a true circle.
        val currentModifier = modifier.size(maxSize).clip(CircleShape)
        val indication = ripple()
        // The click handler is rebuilt whenever isPressed changes, so it always holds the current
        // pressed state.
        Card(
            modifier = currentModifier.combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = remember(coroutineScope, isPressed, widthAnimatable, model, hapticFeedback) { ClickCallback(coroutineScope, model, hapticFeedback, isPressed, widthAnimatable) { eventPosition = it } }
            ),
            shape = CircleShape
        ) { CardContent(density, widthAnimatable, maxSize) }
    }
}
