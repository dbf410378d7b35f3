/*
 * Packs many two-argument functions into one class and picks the behavior by id on each call. Ids
 * 0 to 4, 8 and 12 to 14 act as fold operations that take an accumulator and one coroutine context
 * element. The other ids build Compose values. Arguments must have the types each branch casts to,
 * or a ClassCastException is thrown.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThresholdFactory(@JvmField val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(`p0`: Any?, `p1`: Any?): Any? {
        return when (id) {
            0 -> {
                var acc = p0 as String
                var element = p1 as CoroutineContext.Element
                // Example: folding A then B from an empty string gives "A", then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            1 -> {
                var acc = p0 as CoroutineContext
                var element = p1 as CoroutineContext.Element
                // Dropping the element's key from acc first lets the new element replace any old
                // one with the same key.
                var removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // The continuation interceptor is always moved to the outermost position
                    var interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(element, removed)
                    } else {
                        // Example: acc holds an interceptor and Name, and the element is Job; the
                        // result is CombinedContext(interceptor, CombinedContext(Job, Name)), so
                        // get finds the interceptor first.
                        var left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(interceptor, element)
                        } else {
                            CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
            }

            2 -> {
                var acc = p0 as Boolean
                var element = p1 as CoroutineContext.Element
                // Ignores the element and passes acc through unchanged.
                acc
            }

            // Ids 3 and 4 both add the element to the accumulated context through plus.
            3 -> {
                var `p0cast`: CoroutineContext = p0 as CoroutineContext
                var `p1cast`: CoroutineContext.Element = p1 as CoroutineContext.Element
                p0cast.plus(p1cast as CoroutineContext)
            }

            4 -> {
                var `p0cast` = p0 as CoroutineContext
                var `p1cast` = p1 as CoroutineContext.Element
                `p0cast`.plus(`p1cast` as CoroutineContext)
            }

            5 -> {
                var `p0cast` = p0
                var `p1cast` = p1
                `p0cast` == `p1cast`
            }

            6 -> {
                p0 as  Marker2
                p1 as Int
                Unit
            }

            7 -> {
                p0 as SaverScope
                var `p1cast` = p1 as SheetState2
                // Saves the sheet's value and flag as a SavedPair, so flagState must hold a
                // Boolean.
                var `p0cast`: Any? = `p1cast`.valueState.value
                var interop: Any? = `p1cast`.flagState.value
                var pair = SavedPair(
                    `p0cast`,
                    interop as Boolean,
                )
                pair
            }

            8 -> {
                var acc = p0 as Int
                var unused = p1 as CoroutineContext.Element
                    // Counts elements: folding from 0 over three elements gives 3.
                    acc + 1
            }

            9 -> {
                DpValue(56.dp)
            }

            10 -> {
                p0 as SwipeDirection
                p1 as SwipeDirection
                FractionalThreshold(fraction = 0.3f)
            }

            11 -> {
                var acc = p0 as Float
                var element = p1 as Float
                    0f
            }

            12 -> {
                var acc = p0
                var element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Folding from 0: the first ThreadContextElement replaces acc with itself. A
                    // non-Int acc then counts as 1, so the second element gives 2 and the third
                    // gives 3. Other elements leave acc unchanged.
                    var `p0cast`: Int = (acc as? Int ?: 1)
                    var value = if (`p0cast` != 0) 1 + `p0cast` else element
                    var result = value
                    result
                } else {
                    var value = acc
                    value
                }
            }

            13 -> {
                var found = p0 as ThreadContextElement<*>?
                var element = p1 as CoroutineContext.Element
                // Keeps the first thread element met in fold order and ignores later ones.
                var thread: ThreadContextElement<*>? = found ?: element as? ThreadContextElement<*>
                thread
            }

            14 -> {
                var acc = p0 as ThreadContextStack
                var element = p1 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    var `oldValue`: Any? = element.updateThreadContext(acc.context)
                    var index = acc.index
                    // Stores the value returned by updateThreadContext and its element at the same
                    // index, so values and elements stay paired; the arrays must have room for
                    // every thread element.
                    acc.values[index] = oldValue
                    acc.index = index + 1
                    acc.elements[index] = element
                }
                acc
            }

            else -> {
                // Any id outside 0 to 14 reaches this branch and returns a 350 ms tween, ignoring
                // both sizes.
                p0 as IntSize
                p1 as IntSize
                tween<IntSize>(
                    durationMillis = 350,
                )
            }
        }
    }
}
