package unnamed

import androidx.compose.material.SwipeableState

class SwipeableHalfExpandEffect(
    private val swipeableState: SwipeableState<ModalSheetValue>,
) {
    /**
     * Animates the sheet to half-expanded; suspends until the animation ends or is cancelled.
     */
    suspend operator fun invoke() {
        swipeableState.animateTo(ModalSheetValue.HalfExpanded)
    }
}
