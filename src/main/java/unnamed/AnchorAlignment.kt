package unnamed

/**
 * Where a balloon's anchor sits along its top edge; ordinals 0, 1, 2 are read by BalloonKt.
 */
enum class AnchorAlignment { Start, Center, End }
