package unnamed

/*
Suspend lambda body that settles the sheet state.
 */
suspend fun RefreshLoopLambda(viewModel: SheetState2) {
    // Runs only when invoked from a coroutine, since settle is awaited.
    viewModel.settle()
}
