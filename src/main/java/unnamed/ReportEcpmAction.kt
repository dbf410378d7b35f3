/*
 * Forwards one eCPM report to the view model's ad repository when the coroutine runs. The report
 * carries the ad's type, code, request id, network and sk id.
 */
package unnamed

import com.belvinex.shared.viewmodel.AdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body AdViewModel.reportEcpm launches: the eCPM goes to the view model's ad repository.
 */
class ReportEcpmAction(
    private val viewModel: AdViewModel,
    private val adType: String?,
    private val adCode: String?,
    private val requestId: String,
    private val ecpm: String,
    private val adNet: String?,
    private val skId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused, and the report runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.adRepository.reportEcpm(adType, adCode, requestId, ecpm, adNet, skId)
    }
}
