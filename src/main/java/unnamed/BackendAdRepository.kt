/*
 * Implements the ad repository and two config use cases over BackendService, each running its work
 * on the injected dispatcher. load builds an AdPriorityRequestModel, sends it as JSON to
 * adPriority and decodes the answer with the shared lenient Json. report and reportEcpm post form
 * fields and discard the response. runCatching wraps every network and decoding step, so no such
 * exception reaches a collector or caller; failure shows only as LoadFailed or null.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The ad view model's repositories over the backend: a load asks the backend which ad to show and
 * on which platforms, in order (loaded when it names any); events and eCPM values are posted.
 * Failures end as LoadFailed or are dropped, as AdRepository asks.
 */
@Suppress("UNCHECKED_CAST")
class BackendAdRepository(private val service: BackendService, private val dispatcher: CoroutineDispatcher) : AdRepository {
    override fun load(request: AdRequest): Flow<AdLoader.State> = flow {
        // The request lists every platform in AdLoader.platforms, in that order, plus the
        // request's value.
        val ask = AdPriorityRequestModel(6, null, AdLoader.platforms.map { it.platform().value }, request.value)
        // Encoding, the call and decoding share one runCatching, so a failure at any of the three
        // steps gives a null answer.
        val answer = runCatching {
            val body = json.encodeToString(AdPriorityRequestSerializer.INSTANCE as KSerializer<AdPriorityRequestModel>, ask)
            json.decodeFromString(AdPriorityResponseSerializer.INSTANCE as KSerializer<AdPriorityResponseModel>, service.adPriority(body.toRequestBody("application/json".toMediaType())).string())
        }.getOrNull()
        // A null answer, or one whose priorities list is null or empty, gives LoadFailed; each
        // collection emits exactly one state.
        emit(if (answer?.priorities.isNullOrEmpty()) AdLoader.State.LoadFailed else AdLoader.State.Loaded(answer))
    }.flowOn(dispatcher)

    override suspend fun report(type: AdSlot2, event: AdListener, activityStep: Int?, adCode: String?, adNet: String?, adzId: String?, adPlatform: String) {
        withContext(dispatcher) {
            // The response and any exception are discarded, and a failed report is not retried.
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
    /**
     * flow is cold, so each collector makes its own adConfig request.
     */
    override fun observe(params: Any?): Flow<Any?> = flow { emit(remoteAdConfig(service)) }.flowOn(dispatcher)
}

/**
 * The verifier view model's use case. The backend has no call for the remote version config in the
 * tree, so each collection reports it failed, which leaves the check to the app's signature.
 */
class VerifyConfigUseCase : SwitchedXuFunction {
    override fun observe(params: Any?): Flow<Any?> = flowOf(VerifyFailedState())
}

/**
 * Shared by load and remoteAdConfig, so both decoders ignore fields the backend adds.
 */
private val json = Json { ignoreUnknownKeys = true }

@Suppress("UNCHECKED_CAST")
private suspend fun remoteAdConfig(service: BackendService): AdConfig? = runCatching {
    // The cast only retypes the serializer for decodeFromString; a failed request or a malformed
    // body yields null.
    json.decodeFromString(AdConfig.Companion.serializer() as KSerializer<AdConfig>, service.adConfig().string())
}.getOrNull()
