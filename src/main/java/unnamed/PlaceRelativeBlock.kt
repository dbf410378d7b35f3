/*
 * Places the wrapped placeable at the origin of the placement scope it is invoked with, mirrored
 * in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceRelativeBlock(val placeable: Placeable) : Callback {
    override fun invoke(p0: Any?): Any? {
        val placementScope = p0 as Placeable.PlacementScope
        with(placementScope) {
            placeable.placeRelative(0, 0)
        }
        return Unit
    }
}
