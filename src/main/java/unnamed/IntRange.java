/*
 * A closed integer range built on IntProgression that adds bound-based membership, emptiness and
 * value equality. A range is empty when first > last; all empty ranges are equal and hash to -1,
 * whatever their bounds. EMPTY is 1..0.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        // Checks bounds only, not step: a range built as (0, 10, 2) reports 3 as contained.
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public final boolean contains(Comparable value) {
        // An argument that is not an Integer throws ClassCastException.
        return contains(((Integer) value).intValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two ranges are equal when both are empty or when first and last match; step is not
            // compared. For example, 5..1 equals 9..3.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                return ((IntRange) other).getFirst() == this.getFirst() && ((IntRange) other).getLast() == this.getLast();
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.getLast();
    }

    @Override
    public final Comparable getStart() {
        return this.getFirst();
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.getFirst() * 31) + this.getLast();
    }

    @Override
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
