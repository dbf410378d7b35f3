package unnamed

import com.belvinex.shared.viewmodel.PayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Launched by PayViewModel when it is built: collects the pay state
class CollectPayStateSuspend(val viewModel: PayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.payRepository.source
        // Every value from the repository source goes to OrderCollector. This suspends until the
        // source completes.
        flow { emitAll(source) }.collect(OrderCollector(viewModel))
    }
}
