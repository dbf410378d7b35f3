package unnamed

import java.util.NoSuchElementException

/**
 * Iterator shared by two sequence kinds: mode 0 walks a generated sequence,
 * mode 1 walks the slice of an underlying sequence between two indices.
 */
class SequenceIterator : Iterator<Any?> {
    val mode: Int
    val source: Sequence<*>

    // Mode 0: -2 before the first value, -1 when the next value must be computed,
    // 0 when finished, 1 when a value is ready. Mode 1: current index.
    var state: Int = 0

    // Mode 0: the next value. Mode 1: the iterator of the underlying sequence.
    var current: Any? = null

    constructor(d: SliceSequence) {
        mode = 1
        source = d
        current = d.sequence.iterator()
    }

    constructor(d: GeneratedSequence) {
        mode = 0
        source = d
        state = -2
    }

    /**
     * Mode 0 only. The first call uses the initial value; later calls apply nextValue to the
     * previous value. A null result ends the sequence.
     */
    fun calculateNext() {
        val state = this.state
        val generator = source as GeneratedSequence
        val next = if (state == -2) {
            (generator.initialValue as NodeFactory).invoke()
        } else {
            (generator.nextValue as Callback).invoke(current!!)
        }
        current = next
        this.state = if (next == null) 0 else 1
    }

    /**
     * Lazily skips the first slice.drop elements on first access. It stops early if the source is
     * shorter.
     */
    private fun drop() {
        val slice = source as SliceSequence
        val iterator = current as Iterator<*>
        while (state < slice.drop && iterator.hasNext()) {
            iterator.next()
            state++
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (state < 0) {
                    calculateNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val next = current
                // Set to -1 so the following value is computed only when next requested.
                state = -1
                return next
            }
            else -> {
                drop()
                val slice = source as SliceSequence
                // state counts skipped plus returned elements, so take acts as an end index: with
                // drop 2 and take 5, indices 2, 3 and 4 are returned.
                if (state >= slice.take) {
                    throw NoSuchElementException()
                }
                state++
                return (current as Iterator<*>).next()
            }
        }
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                if (state < 0) {
                    calculateNext()
                }
                return state == 1
            }
            else -> {
                drop()
                val slice = source as SliceSequence
                return state < slice.take && (current as Iterator<*>).hasNext()
            }
        }
    }
}
