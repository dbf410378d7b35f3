package unnamed

/**
 * Pixel size of a text bitmap, as measured by measureText.
 */
data class TextBounds(val width: Int, val height: Int)
