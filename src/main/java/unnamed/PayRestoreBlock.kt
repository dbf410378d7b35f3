/*
 * Runs as a coroutine block: a suspending restore call, then the paid flags or a message, and
 * finally the restore event.
 */
package unnamed

import com.belvinex.shared.viewmodel.PayViewModel
import com.bradelin.goledger.R
import kotlinx.coroutines.CoroutineScope

/**
 * Restores a purchase by its transaction id: a paid order found marks the user paid and completes
 * the restore; anything else leaves the user as they are and says the purchase was not found.
 */
class PayRestoreBlock(val viewModel: PayViewModel, val transactionSn: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = viewModel.payRepository.restore(transactionSn)
        // A Deleted answer and an unpaid Success both count as not found.
        val paid = order is Order.Success && order.order.isPaySuccess
        if (paid) {
            viewModel.isPaid = true
            viewModel.isRestored = true
        } else {
            viewModel.showMessage(viewModel.context.getString(R.string.belvinex_restore_not_found))
        }
        // Posted in both branches, after the flags are set; an exception from restore skips it.
        viewModel.restoreEvent.value = RestoreState(paid)
    }
}
