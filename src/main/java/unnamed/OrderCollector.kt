/*
 * Each emitted value replaces viewModel.priceData as it is, so the latest emission is the one
 * kept.
 */
package unnamed

import com.belvinex.shared.viewmodel.PayViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each value of the pay repository's source: the products on sale become the price data.
 */
class OrderCollector(val viewModel: PayViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.priceData.value = value
    }
}
