/*
 * Fetches one order by its serial and publishes it to currentOrder. If the order was deleted, it
 * clears currentOrder and raises orderDeleted. The flow emits once, so the collector runs once per
 * call.
 */
package unnamed

import com.belvinex.shared.viewmodel.PayViewModel
import kotlinx.coroutines.flow.flow

suspend fun PayViewModel.collectOrderStatus(orderSn: String) {
    val repository = payRepository
    flow { emit(repository.fetchOrder(orderSn)) }.collect { order ->
        when (order) {
            is Order.Success -> currentOrder.value = order.order
            is Order.Deleted -> {
                currentOrder.value = null
                orderDeleted.value = true
            }
        }
    }
}
