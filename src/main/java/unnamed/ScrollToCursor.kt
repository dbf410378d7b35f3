/*
 * Moves the field's scroll position using the cursor's offset and the viewport width left after
 * padding.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

/**
 * Scrolls the amount field so the cursor stays in view: fully to the end when the cursor is at the
 * end or at the start (where the keypad leaves it; the field's effect reads a cursor at the start
 * as at the end too), else just far enough to show [cursorX], the width of the text before the
 * cursor.
 */
suspend fun scrollToCursor(
    cursorAtEnd: Boolean,
    cursorX: Float,
    scrollState: ScrollState,
    paddingLeft: Int,
    paddingRight: Int,
    parentWidth: MutableState<*>,
    leftWidth: MutableState<*>,
    rightLeftW: MutableState<*>,
    leftIntrinsicsState: MutableState<*>,
) {
    if (cursorAtEnd || cursorX == 0f) {
        scrollState.scrollTo(scrollState.maxValue)
        return
    }
    // The width that actually shows text is the viewport minus both paddings. For example,
    // viewport 300 with paddings 20 and 20 gives 260. With the scroll at 100, a cursor at 400
    // scrolls to 140, one at 50 scrolls to 50, and one at 200 stays put.
    val visible = scrollState.viewportSize - paddingLeft - paddingRight
    val x = cursorX.toInt()
    if (x < scrollState.value) scrollState.scrollTo(x)
    else if (x > scrollState.value + visible) scrollState.scrollTo(x - visible)
}
