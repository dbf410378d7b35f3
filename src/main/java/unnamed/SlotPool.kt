/*
 * Hands out and reclaims reusable slots from a growable array, guarded by the pool's own lock, and
 * keeps count of how many are allocated. allocateSlot and freeSlot change that count inside
 * synchronized blocks. Reporting +1 or -1 to the optional subscription counter, and resuming
 * continuations, happen only after the lock is released. subscriptionCount creates that counter
 * lazily and seeds it with the count at that moment.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SlotPool {
    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null
    var allocatedCount = 0
    var nextIndex = 0
    var subscriptionCountFlow: IntRingBuffer? = null

    abstract fun createSlot(): AbstractSharedFlowSlot<Any>
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot<Any>?>

    fun allocateSlot(): AbstractSharedFlowSlot<Any> {
        var sub: IntRingBuffer? = null
        val m: AbstractSharedFlowSlot<Any> = synchronized(this) {
            var arr = slots
            if (arr == null) {
                arr = createSlotArray()
                slots = arr
            } else if (allocatedCount >= arr.size) {
                // When every slot is taken, the array doubles, for example from 4 to 8. copyOf
                // keeps the existing slots and pads the rest with null.
                arr = arr.copyOf(2 * arr.size)
                slots = arr
            }
            var i = nextIndex
            var slot: AbstractSharedFlowSlot<Any>?
            // Scan round-robin from the last position until a slot accepts this pool
            do {
                slot = arr[i]
                if (slot == null) {
                    slot = createSlot()
                    arr[i] = slot
                }
                i++
                if (i >= arr.size) i = 0
            } while (!slot.allocateLocked(this@SlotPool))
            nextIndex = i
            allocatedCount++
            sub = subscriptionCountFlow
            slot
        }
        sub?.addToLast(1)
        return m
    }

    fun freeSlot(m: AbstractSharedFlowSlot<Any>) {
        var sub: IntRingBuffer? = null
        val toResume: Array<Continuation<Unit>?> = synchronized(this) {
            allocatedCount--
            sub = subscriptionCountFlow
            // Resetting nextIndex when the pool empties makes the next scan start from index 0.
            if (allocatedCount == 0) nextIndex = 0
            m.freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed only after the synchronized block
        // exits.
        for (cont in toResume) {
            cont?.resume(Unit)
        }
        sub?.addToLast(-1)
    }

    val subscriptionCount: IntRingBuffer
        get() = synchronized(this) {
            subscriptionCountFlow ?: run {
                // This is a one-value buffer that drops the oldest value, so it keeps only the
                // latest count.
                val newBuf = IntRingBuffer(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                newBuf.emitInitial(allocatedCount)
                subscriptionCountFlow = newBuf
                newBuf
            }
        }
}
