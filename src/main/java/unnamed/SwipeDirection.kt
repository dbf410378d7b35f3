/*
 * Constants in this order, so ordinal gives Left 0, Initial 1 and Right 2.
 */
package unnamed

/**
 * Anchors of the swipeable snackbar: swiped off to the left, resting, swiped off to the right.
 */
enum class SwipeDirection {
    Left,
    Initial,
    Right,
}
