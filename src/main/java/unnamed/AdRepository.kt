package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the ad view model's repositories do: load an ad for a request, and report ad events and
 * eCPM values to the backend. An implementation handles its own failures: these calls do not
 * throw.
 */
interface AdRepository {
    /**
     * Loads the ad the request names and emits its load state.
     */
    fun load(request: AdRequest): Flow<AdLoader.State>

    /**
     * Reports one ad event (as AdViewModel.loadAd takes it).
     */
    suspend fun report(type: AdSlot2, event: AdListener, activityStep: Int?, adCode: String?, adNet: String?, adzId: String?, adPlatform: String)

    /**
     * Reports the eCPM of a shown ad (as AdViewModel.reportEcpm takes it).
     */
    suspend fun reportEcpm(adType: String?, adCode: String?, requestId: String, ecpm: String, adNet: String?, skId: String?)
}
