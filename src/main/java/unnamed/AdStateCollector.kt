/*
 * Feeds every ad settings value from the view model into an AdStateHandler, suspending until that
 * flow ends or the calling coroutine is cancelled.
 */
package unnamed

import com.belvinex.shared.viewmodel.AdViewModel

suspend fun collectAdState(viewModel: AdViewModel) {
  viewModel.adSettings.observe(Unit).collect(AdStateHandler(viewModel, 1))
}

/**
 * collectAdState as the body ListenerAdapter launches.
 */
class AdStateCollector(
    private val viewModel: AdViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope goes unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectAdState(viewModel)
    }
}
