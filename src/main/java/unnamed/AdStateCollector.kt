package unnamed

import com.belvinex.shared.viewmodel.AdViewModel

suspend fun collectAdState(viewModel: AdViewModel) {
  // Each state from the use case is handed to AdStateHandler, and this suspends until the flow
  // stops.
  viewModel.adSettings.observe(Unit).collect(AdStateHandler(viewModel, 1))
}
