/*
 * Three sheet states: hidden, fully expanded and half expanded.
 */
package unnamed;

public enum SheetExpansionState {
	Hidden,
	Expanded,
	HalfExpanded
}
