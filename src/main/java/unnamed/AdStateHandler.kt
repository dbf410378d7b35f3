/*
 * Routes each value a flow emits to the view model according to kind, which is fixed at
 * construction.
 */
package unnamed

import com.belvinex.shared.viewmodel.AdViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the states of the ad view model's settings use case. Kind 1: an ad config that arrives
 * becomes the config in force (AppUtils.config), which the launcher and the main screen's ad paths
 * read, is stored as JSON (AdConfigSaveCoroutine) and is handed to the launcher (configLoaded); no
 * config counts as a failed ad load.
 */
class AdStateHandler(
    private val viewModel: AdViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only kind 1 is handled; for any other kind, every value is dropped.
        when (kind) {
            1 -> if (value is AdConfig) {
                // Set before the post, so observers of configLoaded already find the new config in
                // AppUtils.
                AppUtils.config = value
                AdConfigSaveCoroutine(viewModel, value).save()
                viewModel.configLoaded.postValue(value)
            } else {
                // Any value that is not an AdConfig, null included, counts as a failure.
                viewModel.adLoadFailed.postValue(true)
            }
        }
    }
}
