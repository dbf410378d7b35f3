/*
 * Suspend action that, when invoked, asks the store to refresh.
 */
package unnamed

class VisibilitySuspendLambda(
    private val store: DataStore2,
) : SuspendLambda0 {
    override suspend fun invoke() {
        store.refresh() }
}
