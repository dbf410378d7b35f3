package unnamed

import android.graphics.PointF
import androidx.compose.runtime.internal.ComposableLambda

/**
 * One balloon (onboarding tip) as OnReadyCallback.show() publishes it: its id, its content, its
 * anchor in window coordinates and its close action.
 */
class BalloonItem(
    @JvmField val id: Int,
    @JvmField val content: ComposableLambda,
    @JvmField val position: PointF,
    @JvmField val onClose: () -> Any?
)
