/*
 * Retrofit interface whose suspend methods each map to one endpoint relative to the base URL
 * chosen in Backend. Most return the raw ResponseBody and leave decoding to the caller. queryOrder
 * alone is decoded by the converter factory into OrderQueryModel.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's calls: the remote ad config (as the JSON text the ad side caches), the platform
 * order of a main-screen ad (JSON both ways), the ad event and eCPM reports, and the state of a store order.
 */
interface BackendService {
    @GET("ad/config")
    suspend fun adConfig(): ResponseBody

    @POST("ad/priority")
    suspend fun adPriority(@Body request: RequestBody): ResponseBody

    @GET("order/query")
    suspend fun queryOrder(@Query("orderSn") orderSn: String): OrderQueryModel

    /**
     * The fields go out as a URL-encoded form body; Retrofit skips a field whose value is null, so
     * activityStep, adCode, adNet and adzId may be absent.
     */
    @FormUrlEncoded
    @POST("ad/report")
    suspend fun report(@Field("type") type: String, @Field("event") event: String, @Field("activityStep") activityStep: Int?, @Field("adCode") adCode: String?, @Field("adNet") adNet: String?, @Field("adzId") adzId: String?, @Field("adPlatform") adPlatform: String): ResponseBody

    @FormUrlEncoded
    @POST("ad/ecpm")
    suspend fun reportEcpm(@Field("adType") adType: String?, @Field("adCode") adCode: String?, @Field("requestId") requestId: String, @Field("ecpm") ecpm: String, @Field("adNet") adNet: String?, @Field("skId") skId: String?): ResponseBody
}
