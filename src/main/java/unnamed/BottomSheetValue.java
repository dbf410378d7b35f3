/*
 * The two states a bottom sheet can take, expanded or half expanded.
 */
package unnamed;

public enum BottomSheetValue {
    Expanded,
    HalfExpanded
}
