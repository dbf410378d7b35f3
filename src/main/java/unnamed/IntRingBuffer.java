/*
 * Adds integer access to SourceFlow. It can read the newest buffered slot, or emit that value plus
 * a delta, and both happen while holding this object's lock.
 */
package unnamed;

public final class IntRingBuffer extends SourceFlow implements ValueFlow {
    @Override // unnamed.ValueFlow
    public final Object getValue() {
        Integer num;
        synchronized (this) {
            Object[] objArr = this.slots;
            uj.j(objArr);
            // startIndex cancels out, leaving firstIndex() + slotCount − 1, the newest slot.
            // Masking with length − 1 wraps it when the array length is a power of two.
            num = ((Number) objArr[(int) (this.startIndex + (int) (firstIndex() + this.slotCount - this.startIndex) - 1L) & (objArr.length - 1)]).intValue();
        }
        return num;
    }

    public final void addToLast(int x) {
        synchronized (this) {
            Object[] objArr = this.slots;
            uj.j(objArr);
            // Read and emit share one lock, so with a last value of 5 and x = 3 it emits 8 with no
            // other synchronized caller in between.
            emitValue(((Number) objArr[(int) (this.startIndex + (int) (firstIndex() + this.slotCount - this.startIndex) - 1L) & (objArr.length - 1)]).intValue() + x);
        }
    }

    public IntRingBuffer(int replaySize, int capacity, OverflowPolicy overflow) {
        super(replaySize, capacity, overflow);
    }
}
