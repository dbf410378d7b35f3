/*
 * Each pass derives an interval from the frame mode and the parent job, then waits one frame with
 * the call that interval selects; a false result from the callback ends the loop.
 */
package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos

// Keeps requesting frames until the frame callback reports that it is done.
suspend fun AnimationFrameLoop(
    frameMode: FrameMode,
    proxyActive: ParentJob,
    interval: Int,
    interceptor: FrameTicker,
) {
    while (true) {
        // The given interval is used only when the mapped case is 1 and the job is inactive; every
        // other case uses Int.MAX_VALUE.
        val resultInterval = when (Sm.switchMap[frameMode.ordinal]) {
            1 -> {
                if (proxyActive.isActive)
                    Int.MAX_VALUE else
                    interval
            }
            else -> Int.MAX_VALUE
        }

        val keepRunning = if (resultInterval == Int.MAX_VALUE)
            withInfiniteAnimationFrameNanos(FrameTickCallback(interceptor, resultInterval, 0)) else
            withFrameNanos(FrameTickCallback(interceptor, resultInterval, 1))
        if(!keepRunning)
            break
    }
}
