/*
 * Marker interface that adds no members to ComparableRange.
 */
package unnamed;

public interface ByteSource extends ComparableRange {
}
