/*
 * Pairs an item with its visibility transition state. Equality and hashing depend only on the
 * item.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState

class AnimatedItem<out T>(
    val visibility: MutableTransitionState<Boolean>,
    val item: T,
) {
    /**
     * Visibility is ignored, so wrappers of equal items match whatever their animation state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AnimatedItem::class.java) return false
        other as AnimatedItem<*>
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AnimatedItem(visibility=$visibility, item=$item)"
    }
}
