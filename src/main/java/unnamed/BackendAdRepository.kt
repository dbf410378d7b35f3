package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The ad view model's repositories over the backend: a load reads the remote ad config (kept in
 * AppUtils.config) and counts as loaded when ads are on; events and eCPM values are posted.
 * Failures end as LoadFailed or are dropped, as AdRepository asks.
 */
class BackendAdRepository(private val service: BackendService, private val dispatcher: CoroutineDispatcher) : AdRepository {
    override fun load(request: AdRequest): Flow<AdLoader.State> = flow {
        val config = remoteAdConfig(service)
        AppUtils.config = config
        emit(if (config != null && config.isEnable) AdLoader.State.Loaded else AdLoader.State.LoadFailed)
    }.flowOn(dispatcher)

    override suspend fun report(type: AdSlot2, event: AdListener, activityStep: Int?, adCode: String?, adNet: String?, adzId: String?, adPlatform: String) {
        withContext(dispatcher) {
            runCatching { service.report(type.name, event.name, activityStep, adCode, adNet, adzId, adPlatform) }
        }
    }

    override suspend fun reportEcpm(adType: String?, adCode: String?, requestId: String, ecpm: String, adNet: String?, skId: String?) {
        withContext(dispatcher) {
            runCatching { service.reportEcpm(adType, adCode, requestId, ecpm, adNet, skId) }
        }
    }
}

/**
 * The use case the ad and verifier view models observe: each collection emits the backend's ad
 * config, or null when the backend cannot be read.
 */
class BackendConfigUseCase(private val service: BackendService, private val dispatcher: CoroutineDispatcher) : SwitchedXuFunction {
    override fun observe(params: Any?): Flow<Any?> = flow { emit(remoteAdConfig(service)) }.flowOn(dispatcher)
}

private val json = Json { ignoreUnknownKeys = true }

@Suppress("UNCHECKED_CAST")
private suspend fun remoteAdConfig(service: BackendService): AdConfig? = runCatching {
    json.decodeFromString(AdConfig.Companion.serializer() as KSerializer<AdConfig>, service.adConfig().string())
}.getOrNull()
