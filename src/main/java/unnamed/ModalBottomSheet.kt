/*
 * Provides a modal bottom sheet layout and the scrim drawn behind it. ModalBottomSheetLayout only
 * resolves the current density and a remembered coroutine scope, then hands every setting to
 * BottomSheetContent inside a BoxWithConstraints aligned to the top end. Scrim paints a full-size
 * rectangle whose opacity animates with visibility, and it dismisses on a tap or an accessibility
 * click while visible.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    sheetShape: CornerBasedShape,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetBackgroundColor: Color,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    sheetGesturesEnabled: Boolean,
    scrimVisible: Float,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // rememberCoroutineScope keeps one scope across recompositions, tied to this composable's time
    // in the composition.
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier, Alignment.TopEnd) {
        BottomSheetContent(
            content = content,
            scrimColor = scrimColor,
            sheetGesturesEnabled = sheetGesturesEnabled,
            sheetState = sheetState,
            scope = scope,
            scrimVisible = scrimVisible,
            density = density,
            sheetShape = sheetShape,
            sheetBackgroundColor = sheetBackgroundColor,
            sheetContentColor = sheetContentColor,
            sheetElevation = sheetElevation,
            sheetContent = sheetContent
        )
    }
}

@Composable
fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    visible: Boolean,
    closeOnClick: Float
) {
    // An unspecified color composes nothing, so no scrim is drawn and no taps are taken.
    if (color != Color.Unspecified) {
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1F else 0F,
            animationSpec = tween()
        )
        // Input handling is dropped as soon as visible turns false, even while alpha is still
        // fading out, so a vanishing scrim no longer takes taps.
        val closeModifier = if (visible) {
            Modifier
                .pointerInput(onDismiss) {
                    detectTapGestures { onDismiss() }
                }
                .semantics(mergeDescendants = true) {
                    onClick {
                        onDismiss()
                        true
                    }
                }
        } else {
            Modifier
        }

        Canvas(
            Modifier
                .fillMaxSize()
                .then(closeModifier)
        ) {
            // closeOnClick scales the animated alpha; for example, fully shown (alpha 1) with
            // closeOnClick 0.5 draws at alpha 0.5.
            drawRect(color = color, alpha = alpha * closeOnClick)
        }
    }
}
