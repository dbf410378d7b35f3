/*
 * Turns the billing service's raw string answers into typed results. Products become a list; order
 * queries and restores both become an Order through order(), where a null answer means the order
 * is gone.
 */
package unnamed

import billing.BillingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The store's products and orders, as the billing service answers them (the backend's JSON, read
 * through the models' serializers).
 */
class OrderRepository(val billing: BillingService) {
    /**
     * Keys that the models do not declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The products on sale, read from the billing service once per collection.
     */
    val source: Flow<List<ProductsModel>> = flow {
        // Each collection calls the service again, and a malformed answer throws out of collect.
        emit(json.decodeFromString(ListSerializer(ProductsModelSerializer.INSTANCE), billing.products()))
    }

    /**
     * Opens an order for the product and returns its number.
     */
    suspend fun pay(productId: Int): String = billing.pay(productId)

    suspend fun fetchOrder(orderSn: String): Order = order(billing.queryOrder(orderSn))

    suspend fun restore(transactionSn: String): Order = order(billing.restore(transactionSn))

    private fun order(answer: String?): Order =
        if (answer == null) Order.Deleted else Order.Success(json.decodeFromString(OrderQueryModelSerializer.INSTANCE, answer) as OrderQueryModel)
}
