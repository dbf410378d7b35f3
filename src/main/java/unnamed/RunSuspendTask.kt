/*
 * Suspends until refresh on the given DataStore2 returns.
 */
package unnamed

suspend fun RunSuspendTask(amount: DataStore2) {
    amount.refresh()
}
