/*
 * A suspending function object that returns whatever source's dataSource load yields.
 */
package unnamed

class SourceCollectContinuation(
    val source: OrderRepository
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        source.dataSource.load()
}
