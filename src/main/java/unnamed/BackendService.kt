package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's calls: the remote ad config (as the JSON text the ad side caches) and the state
 * of a store order.
 */
interface BackendService {
    @GET("ad/config")
    suspend fun adConfig(): ResponseBody

    @GET("order/query")
    suspend fun queryOrder(@Query("orderSn") orderSn: String): OrderQueryModel
}
