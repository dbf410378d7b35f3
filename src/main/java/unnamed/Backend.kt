/*
 * service builds a Retrofit instance over the client from client, and both resolve the address
 * through baseUrl, so the interceptor and Retrofit always see the same base URL for a given
 * source. Each call builds a new client, and service builds a second one, so nothing is cached
 * between calls.
 */
package unnamed

import com.bradelin.goledger.R
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the HTTP client (with DeviceInfoInterceptor) and the backend service for the
 * repositories. The base URL is the string backend_url, or the system property
 * goledger.backend.url when set.
 */
object Backend {
    const val BASE_URL_PROPERTY = "goledger.backend.url"

    @JvmStatic
    fun baseUrl(source: DataSource): String =
        System.getProperty(BASE_URL_PROPERTY) ?: source.context.getString(R.string.backend_url)

    @JvmStatic
    fun client(source: DataSource): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(DeviceInfoInterceptor(baseUrl(source), source)).build()

    @JvmStatic
    fun service(source: DataSource): BackendService =
        Retrofit.Builder()
            .baseUrl(baseUrl(source))
            .client(client(source))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BackendService::class.java)
}
