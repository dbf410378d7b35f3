/*
 * Outlines a shape with straight left, top and bottom edges and a wavy right edge. waveTopPath
 * draws the wave, and intersecting it with the bounding rectangle cuts away everything outside the
 * size. waveHeight and horizontalInset are in dp. verticalOffset moves the wave's start down in
 * steps of waveHeight.
 */
package com.bradelin.goledger.base

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

class WavyShape(
    private val waveHeight: Float,
    private val horizontalInset: Float,
    private val verticalOffset: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()

        with(density) {
            val actualWaveHeight = waveHeight.dp.toPx()
            val waveHalfHeight = actualWaveHeight / 2
            val actualHorizontalInset = horizontalInset.dp.toPx()

            val waveTopPath =
                Path().apply {
                    moveTo(0f, 0f)

                    // Example with waveHeight 8dp at density 1: waveHalfHeight is 4, so with
                    // verticalOffset 0 the wave starts at y = 8 * 0 - 10 = -10, above the top
                    // edge.
                    lineTo(
                        size.width - actualHorizontalInset,
                        waveHalfHeight * 2 * verticalOffset + -waveHalfHeight * 2.5f,
                    )

                    // Loops to fill the shape's height, with extra iterations to account for fractional counts
                    repeat(ceil((size.height / waveHalfHeight) + 3f).toInt()) { i ->
                        relativeQuadraticBezierTo(
                            2 * actualHorizontalInset * (if (i % 2 == 0) 1 else -1),
                            waveHalfHeight / 2,
                            0f,
                            waveHalfHeight,
                        )
                    }

                    // Each curve drops waveHalfHeight, and its control point sits 2 * inset right
                    // or left in turn, so each curve bulges by inset: the edge swings between the
                    // full width and width minus 2 * inset. With height 100, 28 curves run 112px
                    // down from the start.
                    lineTo(0f, size.height)
                }

            // op writes the intersection into path, and its Boolean result is ignored. The
            // intersection trims the wave above y = 0 and the curves that run past the bottom.
            path.op(
                path1 = waveTopPath,
                path2 = Path().apply { addRect(Rect(Offset.Zero, size)) },
                operation = PathOperation.Intersect,
            )
        }

        return Outline.Generic(path)
    }
}
