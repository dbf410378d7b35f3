package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The backend's calls: the remote ad config (as the JSON text the ad side caches).
 */
interface BackendService {
    @GET("ad/config")
    suspend fun adConfig(): ResponseBody
}
