package unnamed

import com.belvinex.shared.viewmodel.PayViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Helper suspend function for collecting pay state
suspend fun collectPayStateSuspend(viewModel: PayViewModel) {
    val source = viewModel.payRepository.source
    // Every value from the repository source goes to OrderCollector. This suspends until the
    // source completes.
    flow { emitAll(source) }.collect(OrderCollector(viewModel))
}
