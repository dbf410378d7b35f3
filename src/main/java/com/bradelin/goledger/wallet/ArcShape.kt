/*
 * Builds a Compose outline for a ring segment that starts at twelve o'clock and runs
 * counterclockwise for the fraction sweep of a full turn, with thickness as the band width. The
 * outer arc and the inset inner arc form one path, which is clipped to the bounds.
 */
package com.bradelin.goledger.wallet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class ArcShape(val thickness: Dp, val sweep: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Shaving a tiny amount keeps a sweep of 1 from being an exact 360-degree arc.
        val safeSweep = sweep - 0.000001f
        val thicknessPx = with(density) { thickness.toPx() }
        val arc = Path().apply {
            arcTo(Rect(Offset.Zero, size), -90f, -360 * safeSweep, true)
            // The inner arc, inset by thicknessPx on every side, starts where the outer one ended
            // and sweeps back to -90. For example, sweep 0.25 runs from -90 to -180 and back.
            arcTo(
                Rect(
                    offset = Offset(thicknessPx, thicknessPx),
                    size = Size(size.width - 2 * thicknessPx, size.height - 2 * thicknessPx),
                ),
                -90f + (-360 * safeSweep), 360 * safeSweep, false
            )
        }
        val intersection = Path().apply {
            addRect(Rect(Offset(0f, 0f), size))
        }
        val path = Path().apply { op(arc, intersection, PathOperation.Intersect) }
        return Outline.Generic(path)
    }
}
