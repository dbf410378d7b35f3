/*
 * Adds a Base64-encoded JSON header named "data" to each OkHttp request aimed at the configured
 * backend, describing the app, the device and the current network. DeviceInfoInterceptor.intercept
 * blocks on two coroutine lookups for a device id and an app version. It fills a HeaderModel from
 * Build fields and the context, then signs the path with an MD5 over selected fields. It also
 * classifies the connection into a NetworkType. The model is serialized, encoded and appended to
 * the request's headers before the chain proceeds, and requests that do not match pass through as
 * they are.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.util.Base64
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * urlPrefix is compared as a plain string prefix of the full URL, so scheme and host must match
 * character for character. appConfig provides the context and channel id, and it is the input to
 * both lookups.
 */
class DeviceInfoInterceptor(val urlPrefix: String, val appConfig: DataSource) :
    Interceptor {
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url

        // Only requests whose URL starts with urlPrefix (the backend's base URL) get the header. Any
        // other request goes through untouched.
        if (httpUrl.toString().startsWith(urlPrefix)) {
            val newRequestBuilder = request.newBuilder()
            // encodedPath keeps percent-escapes and excludes the query, so the signed string uses
            // the path exactly as it goes on the wire.
            val encodedPath = httpUrl.encodedPath

            // encode data
            val headerModel = HeaderModel()
            val appConfig = appConfig
            // "data" is added later rather than set, so a header of that name already on the
            // request stays alongside the new one.
            val headersBuilder = request.headers.newBuilder()

            // runBlocking holds the OkHttp calling thread until the lookup finishes. The result
            // may be null, which is why it is cast to String? and stored as oaid unchanged.
            var totalTraffic: Any? = runBlocking {
                DeviceIdTask(appConfig).get()
            }
            val deviceId = totalTraffic as String?

            totalTraffic = runBlocking {
                LoadDataCoroutine(appConfig)
            }
            val appVersion = totalTraffic as Int

            headerModel.appId = 1015
            headerModel.channelId = appConfig.channelId
            headerModel.manufacturer = Build.MANUFACTURER
            headerModel.brand = Build.BRAND
            headerModel.osVersionCode = Build.VERSION.SDK_INT
            // timestamp and uuid are fixed here, before signing, so the header and the signed
            // string carry the same values.
            headerModel.timestamp = System.currentTimeMillis()
            headerModel.uuid = UUID.randomUUID().toString()
            headerModel.oaid = deviceId
            headerModel.model = Build.MODEL
            headerModel.signVersion = "V1"

            val context = appConfig.context
            headerModel.sign = try {
                // sign = MD5(path?queryString)
                val queries = HashMap<String, String?>()
                queries["timestamp"] = headerModel.timestamp.toString()
                queries["appId"] = headerModel.appId.toString()
                queries["channelId"] = headerModel.channelId.toString()
                queries["uuid"] = headerModel.uuid
                queries["sha256"] = ParseUtils.getSha256(
                    context.packageManager,
                    context.packageName
                )
                val urlDataString = "$encodedPath?${ParseUtils.toQueryString(queries)}"
                val digest = MessageDigest.getInstance("MD5")
                val bytes = digest.digest(urlDataString.toByteArray())
                // Each byte becomes two lowercase hex digits, and Formatter treats a negative Byte
                // as unsigned. For example, -1 gives "ff" and 10 gives "0a", so the 16-byte digest
                // yields 32 characters.
                bytes.joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // With no active network the capabilities are null, so the comparison with true yields
            // false.
            headerModel.isVPN =
                (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)

            // The chosen constant is stored by its name, so the header carries a string such as
            // "NETWORK_WIFI". Any connectivity type other than mobile or wifi becomes
            // NETWORK_UNKNOWN.
            headerModel.networkType =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                    // Ethernet is checked first, so a wired link wins over whatever network is
                    // active. A missing ethernet NetworkInfo or a null state counts as not
                    // connected, while CONNECTING already counts as connected.
                    if (getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.run {
                            val networkInfoState: NetworkInfo.State? = state
                            if (networkInfoState == null) false else (networkInfoState == NetworkInfo.State.CONNECTED || networkInfoState == NetworkInfo.State.CONNECTING)
                        } == true) {
                        NetworkType.NETWORK_ETHERNET
                    } else {
                        val connActiveNetworkInfo =
                            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        // An absent active network, or one reported as unavailable, is classed
                        // NETWORK_NO.
                        if (connActiveNetworkInfo == null || !connActiveNetworkInfo.isAvailable) {
                            NetworkType.NETWORK_NO
                        } else {
                            when (connActiveNetworkInfo.type) {
                                // Known mobile subtypes map directly to a generation. For example,
                                // NETWORK_TYPE_LTE gives NETWORK_4G and NETWORK_TYPE_HSPA gives
                                // NETWORK_3G.
                                ConnectivityManager.TYPE_MOBILE -> when (connActiveNetworkInfo.subtype) {
                                    NETWORK_TYPE_GPRS, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN, NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                                    NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_EHRPD, NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
                                    NETWORK_TYPE_LTE, NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                                    NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                                    else -> {
                                        // Unlisted subtypes fall back to the subtype name, matched
                                        // with exact case. A null name matches none of the three
                                        // strings, so it gives NETWORK_UNKNOWN.
                                        val connActiveNetworkInfoSubtypeName: String? = connActiveNetworkInfo.subtypeName
                                        if (connActiveNetworkInfoSubtypeName.equals("TD-SCDMA", ignoreCase = false) || connActiveNetworkInfoSubtypeName.equals("WCDMA", ignoreCase = false) || connActiveNetworkInfoSubtypeName.equals("CDMA2000", ignoreCase = false)) {
                                            NetworkType.NETWORK_3G
                                        } else {
                                            NetworkType.NETWORK_UNKNOWN
                                        }
                                    }
                                }
                                ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
                                else -> NetworkType.NETWORK_UNKNOWN
                            }
                        }
                    }
                }.name
            headerModel.appVersionCode = appVersion
            headerModel.packageName = context.packageName
            // Colons are removed for the header only, so "AB:CD" becomes "ABCD". A null from
            // getSha256 stays null.
            headerModel.sha256 = ParseUtils.getSha256(
                context.packageManager,
                context.packageName
            )?.replace(":", "")
            val headerJsonString = Json.encodeToString(
                HeaderModel.serializer(),
                headerModel
            )
            // NO_WRAP keeps the encoding on one line. OkHttp's header validation rejects values
            // that contain line breaks.
            val headString =
                Base64.encodeToString(headerJsonString.toByteArray(), Base64.NO_WRAP)
            headersBuilder.add("data", headString)

            // The builder started from the request's own headers, so the rebuilt request carries
            // them and "data". The method and body are carried over unchanged.
            newRequestBuilder.headers(
                headersBuilder.build()
            ).method(request.method, request.body)
            // An interceptor proceeds once per call, and each branch returns the response of its
            // own single proceed.
            return chain.proceed(newRequestBuilder.build())
        } else {
            return chain.proceed(request)
        }
    }
}
