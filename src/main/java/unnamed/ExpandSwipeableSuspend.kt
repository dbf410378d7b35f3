package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun expandSwipeable(scaffoldState: SwipeableState<SheetPosition>) {
    // Suspends until the expand animation finishes or is cancelled.
    return scaffoldState.animateTo(SheetPosition.Expanded)
}
