/*
 * Lays out a tag row whose parts are all driven by the caller-owned `isPressed` state. When
 * `isPressed` is true, the opened content from `CustomTagSingletons` scales in ahead of the label
 * icon and the closed content scales out after it; when it is false, the reverse happens. Next,
 * `AnimatedContent` cross-fades the editor that `CustomTagEditorContent` builds for the new state,
 * passing it `customTag` and `customTag2` so it can change them. `invoke` reads `isPressed.value`,
 * so the row recomposes whenever that value changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

/**
 * Keeps the constructor arguments as properties so that the composable `invoke` can render the row
 * later from them.
 */
public class CustomTagContent2(maxWidth: Dp, isPressed: MutableState<Boolean>, isEditing: Boolean, objectHolder: () -> Unit, customTag: MutableState<Boolean>, customTag2: MutableState<TextFieldValue>) {
    public val maxWidth: Dp = maxWidth
    public val isPressed: MutableState<Boolean> = isPressed
    public val isEditing: Boolean = isEditing
    public val objectHolder: () -> Unit = objectHolder
    public val customTag: MutableState<Boolean> = customTag
    public val customTag2: MutableState<TextFieldValue> = customTag2

    @Composable
    public operator fun invoke() {
        val modifier = Modifier
        val start = Arrangement.Start
        val centerVertically = Alignment.CenterVertically
        // `widthIn(0.dp, maxWidth)` lets the row shrink to its content but caps it at `maxWidth`;
        // the 12dp start padding is applied inside that cap.
        Row(
            modifier.widthIn(0.dp, maxWidth).padding(start = 12.dp),
            start,
            centerVertically
        ) {
            AnimatedVisibility(
                isPressed.value,
                enter = scaleIn(tween(150)),
                exit = scaleOut(tween(150)),
                content = CustomTagSingletons.openedContent
            )
            Icon(
                painterResource(R.drawable.ic_label),
                null,
                modifier.width(20.dp).height(44.dp)
            )
            // Negating `isPressed` lets this block and the opened block above alternate. During
            // the 150ms scale, both can be on screen at once.
            val isClosed = !isPressed.value
            val enterTransition = scaleIn(tween(150))
            val exitTransition = scaleOut(tween(150))
            AnimatedVisibility(
                isClosed,
                enter = enterTransition,
                exit = exitTransition
            ) {
                // Passes this `AnimatedVisibilityScope` to the closed content, so it can animate
                // its own children with the same transition.
                CustomTagClosedContent(isEditing)(this)
            }
            // Transition between the closed and the opened tagging editor
            val transitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform =
                remember { { (fadeIn(tween(250)) togetherWith fadeOut(tween(250))) using SizeTransform(false) } }
            // `SizeTransform(false)` turns off clipping while the size animates. The content gets
            // `targetState` instead of reading `isPressed.value` again, so the outgoing editor
            // keeps rendering its old state while it fades out.
            AnimatedContent(
                isPressed.value,
                transitionSpec = transitionSpec,
                label = "openCloseTaggingEditor"
            ) { targetState ->
                CustomTagEditorContent(objectHolder, isEditing, customTag, customTag2)(this, targetState)
            }
        }
    }
}
