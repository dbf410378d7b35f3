/*
 * Draws a circular outline whose centre sits at mid-height on the left edge (fromStart) or the
 * right edge, scaled so that radius 1 reaches the row's far corners.
 */
package com.bradelin.goledger.history

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.hypot

/**
 * A circle centred on the middle of the start edge (or of the end edge), whose radius is the given
 * fraction of the distance to the far corners: 0 is nothing, 1 covers the whole row.
 */
class CirclePath(private val radius: Float, private val fromStart: Boolean) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val center = Offset(if (fromStart) 0f else size.width, size.height / 2)
        // hypot(width, height / 2) is the distance from the centre to a far corner: a 300×100 row
        // gives about 304.1, so radius 0.5 draws a circle of about 152.
        val r = hypot(size.width, size.height / 2) * radius
        return Outline.Generic(Path().apply { addOval(Rect(center, r)) })
    }
}
