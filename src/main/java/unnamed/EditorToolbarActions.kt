/*
 * Composables and callbacks used by the editor toolbar. The pieces share no state with each other.
 * The two callback classes act only on the animation and visibility state passed into them.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import com.airbnb.lottie.compose.LottieRetrySignal
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An icon button of the editor toolbar: [painter] drawn in [highlighted] primary colour or the
 * content colour; a click runs [onClick].
 */
@Composable
fun ToolbarIconButton(onClick: () -> Any?, modifier: Modifier?, highlighted: Boolean, contentDescription: String?, painter: Painter) {
    // The click's result is dropped, and a null modifier falls back to the plain Modifier.
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        if (highlighted) {
            Icon(painter, contentDescription, tint = MaterialTheme.colorScheme.primary)
        } else {
            // Without a tint the icon takes the surrounding content colour.
            Icon(painter, contentDescription)
        }
    }
}

/**
 * A horizontal gap of [width] dp.
 */
@Composable
fun WidthSpacer(width: Float, modifier: Modifier) {
    // For example, 8f gives an 8 dp gap.
    Spacer(modifier.width(width.dp))
}

/**
 * The toolbar's actions while a new spend is typed: the rest-budget pill, which opens the wallet.
 */
@Composable
fun RowScope.AddModeActions(appViewModel: AppViewModel = hiltViewModel()) {
    RestBudgetPillTip(appViewModel) {
        // Each click builds a NavigationAction of kind 0 with the pill's argument and runs it at
        // once.
        RestBudgetPillContent(this, MaterialTheme.colorScheme.secondary.dayColors(), { NavigationAction(it, 0).invoke() }, appViewModel)
    }
}

/**
 * On each editor mode change the toolbar fades in again from transparent.
 */
class AlphaAnimationObserver(val alpha: Animatable<Float, AnimationVector1D>, val scope: CoroutineScope) : Observer<EditorMode> {
    override fun onChanged(value: EditorMode) {
        scope.launch {
            // Snapping to 0 first restarts the fade even mid-animation. A newer change takes over
            // the Animatable and cancels the running fade.
            alpha.snapTo(0f)
            alpha.animateTo(1f)
        }
    }
}

/**
 * The reward button's animation failed to load: it is no longer asked for by URL, and not retried.
 */
class LottieRetryHandler(val retrySignal: LottieRetrySignal, val visibilityState: MutableState<Boolean>) :
    suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(failCount: Int, previousException: Throwable): Boolean {
        // Hides the button, then returns false so no retry happens; the fail count and exception
        // are ignored.
        visibilityState.value = false
        return false
    }
}
