/*
 * Wraps the owner's dao load call as a suspending function value.
 */
package unnamed

class DataLoadContinuation(
    val owner: Db
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.dao.load()
    }
}
