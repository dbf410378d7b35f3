/*
 * Draws what sits behind a swipe-to-dismiss row, choosing colours and icon from one of two styles
 * according to the swipe direction. State arrives as a pair: the current DismissDirection, which
 * may be null, and a pressed flag. The class has the four-argument function shape of an
 * AnimatedContent content slot, and invoke forwards to a composable lambda that calls Content.
 * Content remembers an animated radius and scale and starts PulseAnimationEffect on them once. It
 * then layers a full background, a circle-clipped highlight and a scaled icon on the side the
 * swipe starts from.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DismissDirection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

import com.bradelin.goledger.history.CirclePath

/**
 * startStyle serves StartToEnd swipes and endStyle serves EndToStart swipes; neither style is read
 * when the direction is null.
 */
class SwipeActionsContent(
    private val startStyle: SwipeActionStyle,
    private val endStyle: SwipeActionStyle
) : (AnimatedContentScope, Pair<DismissDirection?, Boolean>, Composer, Int) -> Unit {
    /**
     * Created once per instance, so each invoke calls the same lambda object.
     */
    private val content: @Composable (AnimatedContentScope, Pair<DismissDirection?, Boolean>) -> Unit = { scope, state -> Content(scope, state) }

    override fun invoke(scope: AnimatedContentScope, state: Pair<DismissDirection?, Boolean>, composer: Composer, changed: Int) {
        // Made outside a composition, the composable lambda is a ComposableLambda, called with the
        // arguments, the composer and the change flags (ComposeContentLambda hands this to
        // AnimatedContent through rememberComposableLambda).
        (content as ComposableLambda).invoke(scope, state, composer, changed)
    }

    @Composable
    fun Content(
        scope: AnimatedContentScope,
        state: Pair<DismissDirection?, Boolean>
    ): Unit {
        val dir: DismissDirection? = state.first
        val isPressed = state.second

        // Both Animatables are remembered, so their values survive recomposition. The pressed flag
        // only picks the scale's starting value: 0.8 when pressed and 1.0 otherwise.
        val radius = remember { Animatable(0.0f) }
        val scale = remember { Animatable(if (isPressed) 0.8f else 1.0f) }

        // Keyed on Unit, the effect launches once when this content enters composition and is not
        // restarted by later state changes. It runs in the effect's coroutine scope, which is
        // passed as this.
        LaunchedEffect(Unit) { PulseAnimationEffect(isPressed, radius, scale).invoke(this) }

        // Each helper below maps the direction to its style; a null direction gives transparent
        // colours and no icon, so the layers draw nothing visible.
        fun backgroundColor(): Color {
            return when (dir) {
                DismissDirection.StartToEnd -> this.startStyle.backgroundColor
                DismissDirection.EndToStart -> this.endStyle.backgroundColor
                else -> Color.Transparent
            }
        }

        fun highlightColor(): Color {
            return when (dir) {
                DismissDirection.StartToEnd -> this.startStyle.accentColor
                DismissDirection.EndToStart -> this.endStyle.accentColor
                else -> Color.Transparent
            }
        }

        fun iconPainter(): Painter? {
            return when (dir) {
                DismissDirection.StartToEnd -> this.startStyle.icon
                DismissDirection.EndToStart -> this.endStyle.icon
                else -> null
            }
        }

        // When pressed the icon uses pressedIconColor; otherwise it takes the accentColor also
        // used for the highlight.
        fun iconTint(): Color? {
            return when (dir) {
                DismissDirection.StartToEnd -> if (isPressed) this.startStyle.pressedIconColor else this.startStyle.accentColor
                DismissDirection.EndToStart -> if (isPressed) this.endStyle.pressedIconColor else this.endStyle.accentColor
                else -> null
            }
        }

        Box(
            Modifier.fillMaxSize().background(backgroundColor())
        ) {
            // Reading radius.value here makes the clip follow the animation on each frame. The
            // boolean passed to CirclePath is true only for StartToEnd.
            Box(
                modifier = Modifier.fillMaxSize()
                    .clip(CirclePath(radius.value, dir == DismissDirection.StartToEnd))
                    .background(highlightColor())
            )
            // A square as tall as the row, placed at the start edge for StartToEnd and at the end
            // edge otherwise, including when the direction is null. It is scaled by the animated
            // scale.
            Box(
                modifier = Modifier
                    .align(if (dir == DismissDirection.StartToEnd) Alignment.CenterStart else Alignment.CenterEnd)
                    .fillMaxHeight().aspectRatio(1.0f).scale(scale.value),
                contentAlignment = Alignment.Center
            ) {
                @Suppress("NAME_SHADOWING")
                val iconPainter = iconPainter()
                // iconTint() returns null only in its null-direction branch, which also makes
                // iconPainter() null and skips this block, so the !! below is reached only for a
                // set direction.
                iconPainter?.let { painter ->
                    Image(
                        painter = painter,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(iconTint()!!)
                    )
                }
            }
        }
    }
}
