/*
 * Packages one ad report as a coroutine body so AdViewModel can launch it in its scope. Every
 * field is fixed at construction and passed through unchanged.
 */
package unnamed

import com.belvinex.shared.viewmodel.AdViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body AdViewModel.loadAd launches: the ad event goes to the view model's ad repository.
 */
class LoadAdAction(
    private val viewModel: AdViewModel,
    private val type: AdSlot2,
    private val listener: AdListener,
    private val activityStep: Int?,
    private val adCode: String?,
    private val adNet: String?,
    private val adzId: String?,
    private val adPlatform: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The arguments keep the constructor's order. Each invoke sends one report, and nullable
        // ids are forwarded as null.
        viewModel.adRepository.report(type, listener, activityStep, adCode, adNet, adzId, adPlatform)
    }
}
