/*
 * Runs the app's HTTP client against a MockWebServer on localhost. Before each test the server
 * starts, its URL goes into the system property Backend reads as its base URL, and a DataSource is
 * built with 7 as its third argument. After each test the property is cleared and the server
 * closed. Every request carries a data header holding Base64-encoded JSON, which headerOf turns
 * back into a HeaderModel so the tests can check what the client added.
 */
package unnamed

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The backend stand-in is a local server answering plainly: ads off, order unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRequestTest {
    private val server = MockWebServer()
    private lateinit var source: DataSource

    @Before
    fun setUp() {
        server.start()
        // Set before any Backend call, so the service and the client built later in the test aim
        // at the local server.
        System.setProperty(Backend.BASE_URL_PROPERTY, server.url("/").toString())
        // The 7 given here comes back as the header's channelId.
        source = DataSource(ApplicationProvider.getApplicationContext(), null, 7)
    }

    @After
    fun tearDown() {
        System.clearProperty(Backend.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * Decodes Base64 written without line breaks, then parses the resulting bytes as a
     * HeaderModel.
     */
    private fun headerOf(data: String?): HeaderModel =
        Json.decodeFromString(HeaderModel.serializer(), String(Base64.decode(data, Base64.NO_WRAP)))

    @Test
    fun orderQueryReachesTheStandInWithDeviceHeaderAndReadsUnpaid() {
        server.enqueue(MockResponse.Builder().body(
            """{"orderSn":"o1","transactionSn":"","isPaySuccess":false,"payTime":0,"price":6.0,"deviceId":"","memberInfo":{"isMember":false}}"""
        ).build())

        // queryOrder turns the queued JSON body into the order model, which is why isPaySuccess
        // and memberInfo can be read below.
        val order = runBlocking { Backend.service(source).queryOrder("o1") }

        assertFalse(order.isPaySuccess)
        assertFalse(order.memberInfo!!.isMember)
        val request = server.takeRequest()
        // The order number travels as the orderSn query parameter of a request to /order/query.
        assertEquals("/order/query?orderSn=o1", request.target)
        val header = headerOf(request.headers["data"])
        assertEquals(1015, header.appId)
        assertEquals(7, header.channelId)
        assertEquals(35, header.osVersionCode)
        assertEquals("V1", header.signVersion)
        assertEquals(source.context.packageName, header.packageName)
        // Robolectric's active network is a mobile EDGE one.
        assertEquals(NetworkType.NETWORK_2G.name, header.networkType)
        // Only the sign's length is fixed by the test, not its value.
        assertEquals(32, header.sign!!.length)
    }

    @Test
    fun requestKeepsItsOwnHeadersAndAdConfigSaysAdsOff() {
        server.enqueue(MockResponse.Builder().body("""{"isEnable":false}""").build())

        // A hand-built request on the bare client, to show that the client adds its data header
        // next to the caller's own Authorization header rather than replacing it.
        val request = Request.Builder().url(server.url("/ad/config")).header("Authorization", "t1").build()
        val body = Backend.client(source).newCall(request).execute().use { it.body.string() }

        assertEquals("""{"isEnable":false}""", body)
        val recorded = server.takeRequest()
        assertEquals("t1", recorded.headers["Authorization"])
        assertEquals(1015, headerOf(recorded.headers["data"]).appId)
        // The oaid field of the added header is null in this setup.
        assertNull(headerOf(recorded.headers["data"]).oaid)
    }
}
