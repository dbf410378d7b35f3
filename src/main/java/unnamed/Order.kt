/*
 * Sealed, so a when over its two cases needs no else branch.
 */
package unnamed

/**
 * An order as the billing service answers it: found (paid or not), or gone.
 */
sealed class Order {
    class Success(val order: OrderQueryModel) : Order()

    object Deleted : Order()
}
