/*
 * Suspends until refresh on the given SheetState2 completes.
 */
package unnamed

suspend fun DelayedRefresh(refresher: SheetState2) {
    refresher.refresh()
}
