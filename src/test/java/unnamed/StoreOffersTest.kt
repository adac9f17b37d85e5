/*
 * Checks, under Robolectric, how AuthClient and StoreOffersApi sign, resend and fail requests for
 * a store's offers. Each test first writes a base URL and tokens into the "rep" shared
 * preferences. It then builds a client either on a loopback Backend seeded from JSON, or on a Ktor
 * MockEngine that records every request into sent and answers from a lambda. AuthClient keeps its
 * flags and listeners in static fields, so resetSignals clears them before each test. Calls go
 * through StoreOffersApi, through the suspend call under runBlocking, or through the callback
 * request driven by awaitRequest, and most tests expect the same outcome from more than one of
 * these.
 */
package unnamed

import android.os.Looper
import backend.Backend
import com.rahalgo.shared.net.ApiClient
import com.rahalgo.shared.offers.NewOffer
import com.rahalgo.shared.offers.StoreOffer
import com.rahalgo.shared.offers.StoreOffersPage
import com.rahalgo.shared.rep.RepMe
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * Offers path for store s1, compared with each recorded request's encoded path.
 */
private const val OFFERS = "/api/v1/rep/stores/s1/offers"
private const val REFRESH = "/api/v1/auth/refresh"
/**
 * Error body of every mocked 401.
 */
private const val UNAUTHORIZED = """{"error":{"code":"unauthorized"}}"""
/**
 * Mocked refresh answer, handing out access token a1 and refresh token r1.
 */
private const val TOKENS = """{"data":{"accessToken":"a1","refreshToken":"r1"}}"""

@RunWith(RobolectricTestRunner::class)
class StoreOffersTest {
    /**
     * Requests that reached a MockEngine, in order; JUnit makes a new test instance per test, so
     * every test starts with this empty.
     */
    private val sent = mutableListOf<HttpRequestData>()

    /**
     * These are static on AuthClient, so without this reset a flag or listener set by one test
     * would leak into the next.
     */
    @Before
    fun resetSignals() {
        AuthClient.passwordChangeRequired = false
        AuthClient.updateRequired = false
        AuthClient.updateListener = null
        AuthClient.passwordChangeListener = null
        AuthClient.sessionListener = null
    }

    private fun settings(vararg values: Pair<String, String>) {
        // commit writes synchronously, so the values are stored before a client is built from
        // them.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("rep", 0).edit()
        values.forEach { editor.putString(it.first, it.second) }
        editor.commit()
    }

    private fun session(access: String, refresh: String) = settings("access_token" to access, "refresh_token" to refresh)

    /** A client whose every request is recorded and answered with a status and a JSON body. */
    private fun mocked(answer: (HttpRequestData) -> Pair<Int, String>) = AuthClient(RuntimeEnvironment.getApplication(), MockEngine {
        // Recorded before the answer is built, so a request counts even when the answer or the
        // client later fails.
        sent += it
        val (status, body) = answer(it)
        // Every answer is labelled JSON, even the empty body used in the 426 test.
        respond(body, HttpStatusCode.fromValue(status), headersOf(HttpHeaders.ContentType, "application/json"))
    })

    /**
     * Returns the ApiException the block must throw; no exception, or one of another type, fails
     * the test.
     */
    private fun fails(block: suspend () -> Any) = assertThrows(ApiClient.ApiException::class.java) { runBlocking { block() } }

    /** [AuthClient.request] as a Java screen makes it, the main looper run until `done` is called. */
    private fun <T> AuthClient.awaitRequest(path: String, serializer: kotlinx.serialization.KSerializer<T>): T {
        // Stays null until the callback fires; both an error and a success, even with null data,
        // make it non-null and end the loop.
        var result: Result<T?>? = null
        request(path, RequestMethod.GET, null, serializer) { data, error -> result = error?.let { Result.failure(it) } ?: Result.success(data) }
        while (result == null) {
            // Idling the shadowed main looper runs what the client posted there; the short sleep
            // gives background work time between idles.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getOrThrow rethrows the callback's error, so assertThrows around this call sees the
        // client's own exception; a null success throws NullPointerException.
        return result!!.getOrThrow()!!
    }

    @Test
    fun createsListsAndStopsAStoreOffer() {
        // Port 0 takes any free port; this seed makes r0 the only valid refresh token and no
        // access token valid, so the first call needs a refresh.
        val backend = Backend().start(0, """{"refreshTokens":["r0"]}""")
        try {
            settings("base_url" to backend.url, "refresh_token" to "r0")
            val client = AuthClient(RuntimeEnvironment.getApplication())
            val api = StoreOffersApi(client)
            val offer = api.createOffer("s1", NewOffer("Two for one", 50), "k1")
            assertEquals(listOf("Two for one", "active"), listOf(offer.title, offer.status))
            // The Backend swaps r0 for r-1 (and access a-1) on refresh and drops r0, so the stored
            // token must differ.
            val refreshed = client.session.refreshToken()
            assertNotEquals("r0", refreshed)
            assertEquals(listOf(offer.id), runBlocking { api.listOffers("s1") }.offers.map { it.id })
            assertEquals("stopped", runBlocking { api.stopOffer("s1", offer.id) }.status)
            assertEquals("stopped", runBlocking { api.listOffers("s1") }.offers.single().status)
            // a-1 stays valid on the Backend, so listing and stopping cause no second refresh and
            // the stored token is unchanged.
            assertEquals(refreshed, client.session.refreshToken())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTokensNothingIsSent() {
        // The mock would answer anything with 200, so the empty record checked at the end shows
        // the client refused before sending.
        val client = mocked { 200 to "{}" }
        assertEquals("not_signed_in", fails { StoreOffersApi(client).listOffers("s1") }.body.code)
        assertEquals("not_signed_in", fails { client.call(OFFERS, RequestMethod.GET, null, StoreOffersPage.serializer()) }.body.code)
        val error = assertThrows(ApiClient.ApiException::class.java) { client.awaitRequest(OFFERS, StoreOffersPage.serializer()) }
        assertEquals("not_signed_in", error.body.code)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun a401RefreshesOnceAndResendsUnderTheSameKey() {
        // Only a1, which exists only after a refresh, is accepted; a0 gets 401, so each creation
        // takes exactly three requests.
        val client = mocked {
            when {
                it.url.encodedPath == REFRESH -> 200 to TOKENS
                it.headers[HttpHeaders.Authorization] == "Bearer a1" -> 200 to """{"data":{"id":"o1"}}"""
                else -> 401 to UNAUTHORIZED
            }
        }
        val ways = listOf<suspend () -> StoreOffer>(
            { StoreOffersApi(client).createOffer("s1", NewOffer("x"), "k1") },
            { client.call(OFFERS, RequestMethod.POST, NewOffer("x"), StoreOffer.serializer(), "k1") })
        for (create in ways) {
            // Each way starts from an empty record and a fresh a0/r0 session, so the first way's
            // refreshed a1 cannot carry over to the second.
            sent.clear()
            session("a0", "r0")
            assertEquals("o1", runBlocking { create() }.id)
            assertEquals(listOf(OFFERS, REFRESH, OFFERS), sent.map { it.url.encodedPath })
            // The refresh carries no key, while the resent creation reuses k1 rather than a new
            // one.
            assertEquals(listOf("k1", null, "k1"), sent.map { it.headers["Idempotency-Key"] })
        }
    }

    @Test
    fun aSecond401GoesToTheCaller() {
        var reports = 0
        // A successful refresh is expected not to report to this listener.
        AuthClient.sessionListener = SessionListener { reports++ }
        val client = mocked { if (it.url.encodedPath == REFRESH) 200 to TOKENS else 401 to UNAUTHORIZED }
        session("a0", "r0")
        // The mock keeps answering 401 even after a successful refresh; the second 401 is expected
        // to reach the caller with no further refresh.
        assertEquals(401, fails { StoreOffersApi(client).listOffers("s1") }.code)
        assertEquals(listOf(OFFERS, REFRESH, OFFERS), sent.map { it.url.encodedPath })
        assertEquals(0, reports)
    }

    @Test
    fun aFailedRefreshReportsSessionSuperseded() {
        // An empty seed leaves no valid refresh token, so the Backend answers the refresh for
        // "old" with 401 session_superseded.
        val backend = Backend().start(0, "{}")
        try {
            settings("base_url" to backend.url, "access_token" to "old", "refresh_token" to "old")
            val codes = mutableListOf<String>()
            AuthClient.sessionListener = SessionListener { codes += it }
            val client = AuthClient(RuntimeEnvironment.getApplication())
            assertEquals(401, fails { StoreOffersApi(client).listOffers("s1") }.code)
            assertEquals(401, fails { client.call("/api/v1/rep/me", RequestMethod.GET, null, RepMe.serializer()) }.code)
            // One report per failed call: the second call reports again even though the first
            // already failed.
            assertEquals(listOf("session_superseded", "session_superseded"), codes)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun a426SetsUpdateRequiredAndCallsItsListenerOnce() {
        var calls = 0
        AuthClient.updateListener = { calls++ }
        // Every request gets 426 with an empty body.
        val client = mocked { 426 to "" }
        session("a0", "")
        assertEquals(426, fails { StoreOffersApi(client).listOffers("s1") }.code)
        assertEquals(426, fails { client.call(OFFERS, RequestMethod.GET, null, StoreOffersPage.serializer()) }.code)
        assertTrue(AuthClient.updateRequired)
        // Two 426 failures, but only one listener call.
        assertEquals(1, calls)
    }

    @Test
    fun a403PasswordChangeMakesLaterCallsFailUnsent() {
        var calls = 0
        AuthClient.passwordChangeListener = { calls++ }
        val client = mocked { 403 to """{"error":{"code":"password_change_required"}}""" }
        session("a0", "")
        assertEquals(403, fails { StoreOffersApi(client).listOffers("s1") }.code)
        assertTrue(AuthClient.passwordChangeRequired)
        assertEquals(403, fails { StoreOffersApi(client).createOffer("s1", NewOffer("x"), "k1") }.code)
        assertEquals(403, fails { client.call(OFFERS, RequestMethod.GET, null, StoreOffersPage.serializer()) }.code)
        // Only the first listOffers reached the mock; once the flag is set, the later create and
        // call fail with 403 without sending.
        assertEquals(1, sent.size)
        assertEquals(1, calls)
    }

    @Test
    fun anEnvelopeWithNeitherDataNorErrorIsInternal() {
        // A 200 whose body is an empty object still fails, so success needs a data field, not just
        // the status.
        val client = mocked { 200 to "{}" }
        session("a0", "")
        assertEquals("internal", fails { StoreOffersApi(client).listOffers("s1") }.body.code)
        assertEquals("internal", fails { client.call(OFFERS, RequestMethod.GET, null, StoreOffersPage.serializer()) }.body.code)
    }

    @Test
    fun aTransportFailureRetriesAGetOnceAndNeverAPost() {
        // Each request is recorded, then fails in transport before any answer.
        val client = AuthClient(RuntimeEnvironment.getApplication(), MockEngine {
            sent += it
            throw IOException("down")
        })
        session("a0", "")
        assertThrows(IOException::class.java) { runBlocking { StoreOffersApi(client).listOffers("s1") } }
        assertThrows(IOException::class.java) { StoreOffersApi(client).createOffer("s1", NewOffer("x"), "k1") }
        assertThrows(IOException::class.java) { runBlocking { client.call(OFFERS, RequestMethod.POST, NewOffer("x"), StoreOffer.serializer()) } }
        // Only offers requests are kept: listOffers sends GET twice, while createOffer and call
        // each send POST once.
        assertEquals(listOf("GET", "GET", "POST", "POST"), sent.filter { it.url.encodedPath == OFFERS }.map { it.method.value })
        // After these failures, the client reports itself offline.
        assertFalse(client.online)
    }
}
