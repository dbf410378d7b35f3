package unnamed

/*
Suspend lambda body that flings the sheet state with the given velocity.
 */
suspend fun FloatUpdateLambda(viewModel: SheetState2, velocity: Float) {
    // Suspends until the fling finishes, so callers resume afterwards.
    viewModel.fling(velocity)
}
