/*
 * Builds a right-aligned toolbar row from Hilt view models, reading developer mode and editor mode
 * as LiveData state. The row holds, in order, an optional Lottie image that calls loadFireAd, a
 * developer-mode button, actions that depend on the mode, and a settings button. Editor mode is
 * consumed twice: as state to choose between CancelEditSpent and AddModeActions, and through an
 * AlphaAnimationObserver that holds the remembered Animatable and coroutine scope.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.util.observeLiveData

/**
 * The view models have hiltViewModel() defaults but the later parameters do not, so callers pass
 * showLottie, lottieUrl and loadFireAd by name.
 */
@Composable
fun EditorToolbar(
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel = hiltViewModel(),
    showLottie: Boolean,
    lottieUrl: String?,
    loadFireAd: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Stays false until the LiveData emits, so the first frame uses 20dp start padding and shows
    // no developer button.
    val isDeveloperMode by appViewModel.developerMode.observeAsState(false)
    // Defaults to ADD before any emission, so AddModeActions renders first.
    val mode by editorViewModel.editorMode.observeAsState(EditorMode.ADD)
    // Starts fully opaque, and remember keeps one Animatable across recompositions.
    val alpha = remember { Animatable(1f) }
    // Keyed on scope and alpha, so observeLiveData receives the same observer instance unless one
    // of them changes.
    val observer = remember(coroutineScope, alpha) { AlphaAnimationObserver(alpha, coroutineScope) }
    observeLiveData(editorViewModel.editorMode, observer)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (isDeveloperMode) 6.dp else 20.dp, top = 6.dp, end = 6.dp)
            .statusBarsPadding(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showLottie) {
            // The flag is computed only on first composition, so a lottieUrl that later turns
            // non-null does not set a false flag back to true.
            val visibilityState = remember { mutableStateOf(lottieUrl != null) }
            val retrySignal = rememberLottieRetrySignal()
            // Both checks are needed: the flag can still be true after the retry handler runs, and
            // a null URL must never reach the URL spec.
            val composable = if (visibilityState.value && lottieUrl != null) {
                LottieCompositionSpec.Url(lottieUrl)
            } else {
                // Fallback spec used when the flag is off or no URL was passed.
                LottieCompositionSpec.JsonString("")
            }
            // Rebuilt only when retrySignal changes. The handler gets the same visibility flag
            // that picks the spec above, so it can switch the spec to the fallback.
            val markAsShown = remember(retrySignal) { LottieRetryHandler(retrySignal, visibilityState) }
            // composition.value stays null until loading finishes, and LottieAnimation accepts the
            // null.
            val composition = rememberLottieComposition(composable, onRetry = markAsShown)
            // Keyed on loadFireAd, so a new callback from the caller replaces the invoker.
            val onClick = remember(loadFireAd) { ActionInvoker(loadFireAd, 13) }
            LottieAnimation(
                composition.value,
                Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .clickable { onClick.invoke() }
            )
        }
        if (isDeveloperMode) {
            ToolbarIconButton(
                remember(appViewModel) { NavigationAction(appViewModel, 2) },
                null,
                false,
                null,
                painterResource(R.drawable.ic_developer_mode)
            )
        }
        Spacer(Modifier.width(4.dp))
        // Any mode other than EDIT, including the ADD default, gets AddModeActions.
        if (mode == EditorMode.EDIT) {
            CancelEditSpent()
        } else {
            AddModeActions()
        }
        WidthSpacer(4f, Modifier)
        // The settings button is always shown and always last, with its NavigationAction
        // remembered per appViewModel.
        ToolbarIconButton(
            remember(appViewModel) { NavigationAction(appViewModel, 3) },
            null,
            false,
            null,
            painterResource(R.drawable.ic_settings)
        )
    }
}
