/*
 * Suspending action that reads the value stored under key from ds.store.
 */
package unnamed

class DataStoreSuspendAction(val ds: OrderRepository, val key: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ds.store.read(key)
}
