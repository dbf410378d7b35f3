/*
 * After a 300 ms pause, fires two mirrored confetti bursts through the view model, then a
 * long-press haptic; because it suspends, cancelling the caller during the pause skips all three.
 */
package unnamed

import android.graphics.PointF

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.bradelin.goledger.data.AppViewModel

import kotlinx.coroutines.delay

suspend fun LongPressEffect(
    viewModel: AppViewModel,
    scope: BoxWithConstraintsScope,
    yOffset: Float,
    haptic: HapticFeedback,
) {
    delay(300L)
    // The first burst is anchored at the right edge at yOffset and the second at x 0, with the x
    // of the first point mirrored.
    viewModel.confetti.emit(
        IntRange(120, 150),
        PointF(-100f, -100f),
        PointF(scope.constraints.maxWidth.toFloat(), yOffset),
        140,
        7f,
        lifetime = LongRange(1000L, 3000L),
    )
    viewModel.confetti.emit(
        IntRange(120, 150),
        PointF(100f, -100f),
        PointF(0f, yOffset),
        140,
        7f,
        lifetime = LongRange(1000L, 3000L),
    )
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
}
