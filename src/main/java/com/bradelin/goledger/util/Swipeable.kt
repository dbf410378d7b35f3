/*
 * Lets a swipeable state take upward drags before the nested child scrolls, and any drag or fling
 * the child leaves over afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)

package com.bradelin.goledger.util

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Each read of this property builds a new connection object.
 */
internal val SwipeableState<*>.PreUpPostDownNestedScrollConnection: NestedScrollConnection
    get() = object : NestedScrollConnection {

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            when {
                // Only upward drags are taken first: with available.y = -30f, performDrag moves
                // the state and its result is reported as consumed.
                available.y < 0 && source == NestedScrollSource.Drag ->
                    Offset(x = 0f, y = performDrag(available.y))

                else -> Offset.Zero
            }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            when {
                // Drag the child left over, in either direction, goes to the swipeable state.
                source == NestedScrollSource.Drag -> Offset(x = 0f, y = performDrag(available.y))
                else -> Offset.Zero
            }

        override suspend fun onPreFling(available: Velocity): Velocity {
            val toFling = Offset(available.x, available.y).y
            // An upward fling is taken before the child only while the offset is still above
            // minBound.
            return if (toFling < 0 && offset.value > minBound) {
                performFling(toFling)
                available
            } else {
                Velocity.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
            Offset(available.x, available.y).y.let {
                // Leftover velocity always settles the state, and all of it is reported as
                // consumed.
                performFling(it)
                available
            }
    }
