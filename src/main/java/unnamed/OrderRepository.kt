package unnamed

import billing.BillingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The store's products and orders, as the billing service answers them.
 */
class OrderRepository(val billing: BillingService) {
    /**
     * The products on sale, read from the billing service once per collection.
     */
    val source: Flow<List<BillingService.Product>> = flow { emit(billing.products()) }

    /**
     * Opens an order for the product and returns its number.
     */
    suspend fun pay(productId: Int): String = billing.pay(productId).orderSn

    suspend fun fetchOrder(orderSn: String): Order =
        billing.queryOrder(orderSn)?.let { Order.Success(it) } ?: Order.Deleted

    suspend fun restore(transactionSn: String): Order =
        billing.restore(transactionSn)?.let { Order.Success(it) } ?: Order.Deleted
}
