/*
 * Lays out the main screen inside a BoxWithConstraints. It sizes an editor from the free space,
 * the keyboard inset and the view model's editor flag, then animates that height. Compact widths
 * get a swipeable sheet whose height follows the drag offset, plus an overlay. Wider widths get a
 * side panel beside a card that holds the editor. While the keyboard is up for an active editor,
 * the collapsed editor content fades and slides out.
 */
package unnamed

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Carries everything the screen needs from its caller; the instance itself is the composable
 * content, and every constructor value is read during invoke.
 */
@OptIn(ExperimentalMaterialApi::class)
class MainScreenContent(
    val contentPadding: PaddingValues,
    val windowWidthSizeClass: WindowWidthSizeClass,
    val density: Density,
    val viewModel: AppViewModel,
    val registryOwner: ActivityResultRegistryOwner,
    val activityResultEnabled: Boolean,
    val swipeableState: SwipeableState<*>,
    val coroutineScope: CoroutineScope,
    val editMode: Boolean,
    val title: String,
    val onBack: () -> Unit,
    val showAd: Boolean,
    val adUnitId: String,
    val loadFireAd: NoArgAction,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Both bounds are raw pixels from the constraints, so every dp value mixed with them is
        // first converted through density.
        val maxHeight = scope.constraints.maxHeight.toFloat()
        var maxWidth = scope.constraints.maxWidth.toFloat()
        // Two padding bounds: bottom padding less 16dp, floored at 0, and bottom padding raised to
        // at least 16dp; e.g. 10dp of padding gives 0dp and 16dp.
        val reducedPadding = contentPadding.calculateBottomPadding() - 16.dp
        val minEditorPadding = if (reducedPadding < 0.dp) 0.dp else reducedPadding
        val bottomPadding = contentPadding.calculateBottomPadding()
        val maxEditorPadding = if (bottomPadding < 16.dp) 16.dp else bottomPadding
        val imeBottom = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
        // on wider screens the editor only takes half of the width
        if (windowWidthSizeClass != WindowWidthSizeClass.Compact) {
            maxWidth /= 2.0f
        }
        // After halving, the width is capped at 500dp, then at half the height; e.g. 1080px by
        // 2000px at density 2.75 gives min(1080, 1375, 1000) = 1000px.
        val maxColumnWidth = with(density) { 500.dp.toPx() }
        if (maxWidth > maxColumnWidth) {
            maxWidth = maxColumnWidth
        }
        val halfHeight = maxHeight / 2
        if (maxWidth > halfHeight) {
            maxWidth = halfHeight
        }
        // keyboard is shown while the editor is active
        val imeVisible = imeBottom != 0.dp && viewModel.editorActive.value
        // True when either the keyboard is up or the editor is flagged active, whereas imeVisible
        // needs both.
        val editorOpen = !(imeBottom == 0.dp && !viewModel.editorActive.value)
        // The height target is the keyboard inset in pixels while it is visible, otherwise the
        // capped width from above.
        val editorTarget = if (imeVisible) {
            with(density) { imeBottom.toPx() }
        } else {
            maxWidth
        }
        // The derived height is rebuilt only when one of these keys changes, and its value feeds a
        // 350ms tween so size changes animate instead of jumping.
        val editorHeight = remember(maxHeight, editorTarget, imeVisible, minEditorPadding, maxEditorPadding) {
            derivedStateOf(
                EditorHeightCalculation(maxHeight, editorTarget, density, imeVisible, minEditorPadding, maxEditorPadding)
            )
        }
        val editorHeightAnimatedValue = animateFloatAsState(
            editorHeight.value,
            tween(350),
            label = "editorHeightAnimatedValue",
        )
        // On non-compact widths the side panel and the editor box each take weight 1, so apart
        // from the 16dp spacer they split the row evenly, which matches the halved width.
        Row(Modifier) {
            if (windowWidthSizeClass != WindowWidthSizeClass.Compact) {
                Surface(
                    modifier = Modifier.fillMaxSize().weight(1.0f).navigationBarsPadding(),
                    color = panelContainerColor(),
                ) {
                    MainScreenSingletons.sidePanel.invoke(currentComposer, 0)
                }
                Spacer(Modifier.fillMaxHeight().width(16.dp))
            }
            Box(Modifier.fillMaxSize().weight(1.0f)) {
                // Shown unless the keyboard is up for an active editor, with 150ms fade and slide
                // transitions both ways.
                androidx.compose.animation.AnimatedVisibility(
                    visible = !imeVisible,
                    enter = fadeIn(tween(150, easing = EaseInOutQuad)) +
                        slideInVertically(
                            tween(150, easing = EaseInOutQuad),
                            remember(density) { SlideOffsetLambda(density, 2) },
                        ),
                    exit = fadeOut(tween(150, easing = EaseInOutQuad)) +
                        slideOutVertically(
                            tween(150, easing = EaseInOutQuad),
                            remember(density) { SlideOffsetLambda(density, 3) },
                        ),
                ) {
                    CollapsedEditorContent(density, minEditorPadding, maxWidth).invoke(this, currentComposer, 0)
                }
                if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
                    val sheetHeight = if (editorOpen) {
                        // Height = clamped offset + maxHeight - maxEditorPadding - 16dp, so offset
                        // 0 is tallest and the lower bound gives the animated height. E.g.
                        // maxHeight 2000px, both paddings 44px, animated 800px: bound = -1112,
                        // offset -500 gives 1412px, and -1500 clamps to 800px. Past maxHeight
                        // minus both paddings, the bound is 0.
                        val offsetFromTop = with(density) { maxEditorPadding.toPx() } + -maxHeight
                        val minOffset = with(density) { 16.dp.toPx() } + offsetFromTop +
                            editorHeightAnimatedValue.value
                        val lowerBound = if (minOffset > 0.0f) 0.0f else minOffset
                        // sheet height follows the drag offset, limited to the animated editor height
                        with(density) {
                            (swipeableState.offset.value.coerceIn(lowerBound, 0.0f) + maxHeight -
                                maxEditorPadding.toPx() - 16.dp.toPx()).toDp()
                        }
                    } else {
                        // With the keyboard hidden and the editor inactive, the sheet just uses
                        // the animated editor height.
                        with(density) { editorHeightAnimatedValue.value.toDp() }
                    }
                    EditorSheet(
                        null,
                        null,
                        swipeableState,
                        editorHeightAnimatedValue.value,
                        viewModel.sheetState,
                        viewModel.sheetOptions,
                        {
                            EditorSheetContent(sheetHeight, coroutineScope, swipeableState, editMode, title, onBack, showAd, adUnitId, loadFireAd)
                                .invoke(currentComposer, 0)
                        },
                        { ContentLambda2(4, coroutineScope, swipeableState).invoke(currentComposer, 0) },
                    )
                    EditorSheetFooter()
                } else {
                    // The card is rounded only at the bottom, and its content gets the animated
                    // state object itself, not its current value.
                    Card(
                        shape = RoundedCornerShape(bottomEnd = 48.dp, bottomStart = 48.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = panelContainerColor(),
                            contentColor = panelContentColor(),
                        ),
                    ) {
                        EditorCardContent(density, editMode, title, onBack, editorHeightAnimatedValue, showAd, adUnitId, loadFireAd)
                            .invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        // Composed on every width class, while the overlay below is added only for compact widths.
        RegistryOwnerEffect(registryOwner, null, null, activityResultEnabled)
        if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            CompactScreenOverlay(scope, null)
        }
    }
}
