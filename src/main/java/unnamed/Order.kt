package unnamed

import billing.BillingService

/**
 * An order as the billing service answers it: found (paid or not), or gone.
 */
sealed class Order {
    class Success(val order: BillingService.Order) : Order()

    object Deleted : Order()
}
