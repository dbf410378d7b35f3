/*
 * Builds a nested scroll connection that takes a rightward drag before the child does, but only
 * the part that would push startingOffset minus the drag below threshold, and it takes all
 * horizontal fling velocity.
 */
package com.bradelin.goledger.base

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

fun nestedScrollConnection(
    startingOffset: Int,
    threshold: Int,
) =
    object : NestedScrollConnection {
        override suspend fun onPreFling(available: Velocity): Velocity =
            // Consumes the horizontal fling velocity, leaving the vertical part to the parent
            available.copy(y = 0f)

        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource,
        ): Offset =
            if (startingOffset - available.x < threshold && available.x.toInt() > 0) {
                // For example, with startingOffset 100, threshold 80 and a drag of 30, 100 - 30 =
                // 70 is under 80, so 10px is consumed here and 20px is left for the child.
                Offset(threshold - (startingOffset - available.x), 0.0f)
            } else {
                Offset.Zero
            }
    }
