/*
 * Suspends the caller until awaitSettled on the sheet state returns.
 */
package unnamed

suspend fun suspendWait(source: SheetState2) {
    source.awaitSettled()
}
