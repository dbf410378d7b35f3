/*
 * Stores a coroutine context as a chain of single elements: each CombinedContext holds one element
 * and the context to its left, with a plain Element at the bottom. get and minusKey walk that
 * chain. plus and toString pass their per-element work to ThresholdFactory through fold, which
 * visits elements from the innermost left outward.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context made of an [element] and the [left] context before it.
 * Lookups by key try [element] first and then walk down [left].
 */
class CombinedContext(val element: CoroutineContext.Element, val left: CoroutineContext) :
    CoroutineContext,
    Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both chains must have the same length before their elements are compared
        var otherSize: Int = 2
        var current: CombinedContext = other
        while (true) {
            current = current.left as? CombinedContext ?: break
            otherSize++
        }
        var thisSize: Int = 2
        var context: CombinedContext = this
        while (true) {
            context = context.left as? CombinedContext ?: break
            thisSize++
        }
        if (otherSize == thisSize) {
            var combined: CombinedContext = this
            while (true) {
                val element: CoroutineContext.Element = combined.element
                // Every element of this chain must be found under its key in other; with equal
                // sizes, the order of elements does not matter.
                if (other[element.key] != element) return false
                val coroutineContext: CoroutineContext = combined.left
                if (coroutineContext is CombinedContext) {
                    combined = coroutineContext
                    continue
                }
                // The innermost left is taken to be a single Element.
                val last = coroutineContext as CoroutineContext.Element
                return other[last.key] == last
            }
        }
        return false
    }

    /**
     * Folds left first, so for CombinedContext(B, A) the result is operation(operation(initial,
     * A), B).
     */
    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var context: CombinedContext = this
        while (true) {
            val record: E? = context.element[key]
            if (record != null) return record
            val coroutineContext: CoroutineContext = context.left
            if (coroutineContext is CombinedContext) {
                context = coroutineContext
            } else {
                return coroutineContext[key]
            }
        }
    }

    /**
     * Sums element hashes down the chain, so element order does not change the hash, which fits
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val left: CoroutineContext = this.left
        // A matching outer element is dropped and left is returned without searching it, so this
        // relies on each key appearing once.
        if (element[key] != null) return left
        val newLeft: CoroutineContext = left.minusKey(key)
        // Returns this when nothing below changed, and unwraps to the bare element when only it
        // remains.
        return if (newLeft === left) {
            this
        } else if (newLeft === EmptyCoroutineContext) {
            element
        } else {
            CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) {
        this
    } else {
        context.fold<Any?>(this, ThresholdFactory(1)) as CoroutineContext
    }

    override fun toString(): String = "[" + (fold<Any?>("", ThresholdFactory(0)) as String) +
        "]"
}
