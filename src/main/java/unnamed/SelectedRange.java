/*
 * An immutable holder of three boxed indexes, any of which may be null; the constructor stores
 * them without checks.
 */
package unnamed;

/**
 * The window of spends a chart shows: the selected spend's index (null for none) and the start
 * (inclusive) and end (exclusive) indexes.
 */
public final class SelectedRange {
    public final Integer selectedPoint;
    public final Integer startIndex;
    public final Integer endIndex;

    public SelectedRange(Integer selectedPoint, Integer startIndex, Integer endIndex) {
        this.selectedPoint = selectedPoint;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
