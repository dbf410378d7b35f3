/*
 * Keeps the swipe values as snapshot state, so the drag handler's writes redraw everything that
 * reads them.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The offsets of a swipeable whose drags CompositeLambda kind 17 applies: the applied offset kept
 * between minOffset and maxOffset, the unclamped raw offset, the part past the bounds, and the
 * current segment.
 */
class ClampedScrollState(@JvmField val minOffset: Float, @JvmField val maxOffset: Float) {
    /**
     * Float states avoid boxing a value on every drag frame.
     */
    @JvmField
    val rawOffset = mutableFloatStateOf(0f)

    @JvmField
    val offset = mutableFloatStateOf(0f)

    @JvmField
    val overflow = mutableFloatStateOf(0f)

    /**
     * Null until a segment is assigned.
     */
    @JvmField
    val segment = mutableStateOf<Any?>(null)
}
