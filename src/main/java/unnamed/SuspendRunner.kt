/*
 * Suspends while the given DataStore2 runs its load, then returns.
 */
package unnamed

internal suspend fun suspendRunner(owner: DataStore2) {
    var value = owner
    value.load()
    return
}
