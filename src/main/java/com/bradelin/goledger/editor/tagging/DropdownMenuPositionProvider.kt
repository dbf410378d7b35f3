/*
 * Works out a popup's window position from its anchor. The x position follows the anchor's left
 * edge plus the horizontal offset and is kept within the window's width. The y position puts the
 * popup's bottom the vertical offset above the anchor's top. The same position goes to the
 * callback and back to Compose.
 */
package com.bradelin.goledger.editor.tagging

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the tag suggestions above their anchor, [contentOffset] away from it, and no higher than
 * [topMargin] below the window's top; [onPositionCalculated] gets the anchor's and the popup's
 * bounds.
 */
class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val topMargin: Dp,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val offsetX = with(density) { contentOffset.x.roundToPx() }
        val offsetY = with(density) { contentOffset.y.roundToPx() }
        val top = with(density) { topMargin.roundToPx() }
        // The right limit is the window width minus the popup width, floored at 0 so coerceIn
        // never gets a minimum above its maximum: a 700px popup on a 1080px window caps x at 380,
        // and a 1200px popup pins x to 0.
        val x = (anchorBounds.left + offsetX).coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        // With anchor top 200, offset 8 and height 300 the raw value is -108, so a 48px margin
        // wins and the popup then overlaps the anchor.
        val y = maxOf(top, anchorBounds.top - offsetY - popupContentSize.height)
        onPositionCalculated(anchorBounds, IntRect(IntOffset(x, y), popupContentSize))
        return IntOffset(x, y)
    }
}
