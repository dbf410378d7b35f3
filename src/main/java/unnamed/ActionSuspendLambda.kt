/*
 * Holds a key and value and passes both to holder.action when invoked.
 */
package unnamed

class ActionSuspendLambda(
    private val holder: SuspendHolder,
    private val key: InputKey,
    private val value: Any?
) : SuspendLambda0 {
    override suspend fun invoke() {
        holder.action(key, value) }
}
