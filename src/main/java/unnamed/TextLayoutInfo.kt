package unnamed

/**
 * Measured size in pixels of a line of the amount field: its unconstrained width and its height.
 */
class TextLayoutInfo(val width: Int, val height: Int)
