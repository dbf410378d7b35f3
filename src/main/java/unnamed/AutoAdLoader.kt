/*
 * Loads an ad for the AUTO placement with the splash mode's code after an optional delay. It
 * returns early if another delay is already running, and skips the request if an ad is already
 * ready. A Loaded result sets isReady and posts its answer, and a LoadFailed result clears
 * isReady. AutoAdLoader exposes the same routine as a suspend lambda on a CoroutineScope.
 */
package unnamed

import android.util.Log
import com.belvinex.shared.viewmodel.AdViewModel
import kotlinx.coroutines.delay

internal suspend fun autoAdLoader(
    delayMs: Long,
    adViewModel: AdViewModel,
    value: SplashMode
) {
    // A delay of zero or less bypasses the isLoading guard and requests at once.
    if (delayMs > 0) {
        if (adViewModel.isLoading) {
            Log.d("TAds", "auto ad waiting return")
            return
        }
        adViewModel.isLoading = true
        try {
            delay(delayMs)
        } finally {
            // Cleared in finally so a cancelled wait does not leave isLoading stuck true.
            adViewModel.isLoading = false
        }
    }

    if (adViewModel.isReady) {
        Log.d("TAds", "auto ad loading return")
        return
    }

    adViewModel.adConfigRepository.load(
        AdRequest(
            key = AdPlacement.AUTO,
            value = value.code
        )
    ).collect { result ->
        if (result is AdLoader.State.Loaded) {
            adViewModel.isReady = true
            adViewModel.adLoadedEvent.postValue(result.answer)
        } else if (result is AdLoader.State.LoadFailed) {
            adViewModel.isReady = false
        }
    }
}

/**
 * autoAdLoader as the body AdViewModel.scheduleAd launches.
 */
class AutoAdLoader(
    private val delayMs: Long,
    private val adViewModel: AdViewModel,
    private val value: SplashMode,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        autoAdLoader(delayMs, adViewModel, value)
    }
}
