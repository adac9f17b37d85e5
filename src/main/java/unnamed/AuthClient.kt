package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.rahalgo.shared.model.ApiErrorBody
import com.rahalgo.shared.model.Envelope
import com.rahalgo.shared.net.ApiClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.io.IOException

enum class RequestMethod { GET, POST }

fun isAuthPath(path: String) = path.startsWith("/api/v1/auth/")

fun interface SessionListener {
    fun onSessionSuperseded(code: String)
}

/** The app's API client: Ktor with JSON against the base URL of the "rep" settings, holding the
 * session's tokens there too, and the global signals that the API's answers drive. */
class AuthClient @JvmOverloads constructor(context: Context, engine: HttpClientEngine? = null) {
    private val prefs = context.getSharedPreferences("rep", Context.MODE_PRIVATE)
    private val http = HttpClient(engine ?: CIO.create()) { install(ContentNegotiation) { json(json) } }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField val session = Session(prefs)
    @JvmField val network = Network()

    /** False after a send failed for want of a connection, true again on any answer. */
    var online = true
        private set

    class Session(private val prefs: SharedPreferences) {
        fun accessToken() = prefs.getString("access_token", null) ?: ""
        fun refreshToken() = prefs.getString("refresh_token", null) ?: ""
        fun store(accessToken: String, refreshToken: String) =
            prefs.edit().putString("access_token", accessToken).putString("refresh_token", refreshToken).apply()
    }

    inner class Network {
        @JvmField val reachability = Reachability()
    }

    inner class Reachability {
        /** Asks the base URL for anything; an answer of any status means the server is reachable. */
        fun probe() {
            online = runCatching { runBlocking { http.get(url("/")) } }.isSuccess
        }
    }

    fun interface Done<T> {
        fun done(data: T?, error: Throwable?)
    }

    /** An answer read in full. Its member [body] decodes without suspending, so it is the one that
     * `response.body<T>()` calls, ahead of Ktor's suspending extension. */
    class Reply(private val response: HttpResponse, @PublishedApi internal val text: String) : HttpResponse() {
        override val call get() = response.call
        override val status get() = response.status
        override val version get() = response.version
        override val requestTime get() = response.requestTime
        override val responseTime get() = response.responseTime
        override val headers get() = response.headers
        override val coroutineContext get() = response.coroutineContext
        @InternalAPI
        override val rawContent get() = response.rawContent

        inline fun <reified T> body(): T = json.decodeFromString(text)
    }

    @Serializable
    private class Tokens(val accessToken: String, val refreshToken: String)

    private fun url(path: String) = (prefs.getString("base_url", null) ?: "http://localhost:8080") + path

    fun onFailure() {
        online = false
    }

    fun markOnline() {
        online = true
    }

    /** Sends and reads the whole answer, blocking: the given `StoreOffersApi.createOffer` is no
     * suspend function (its class's `companion object` takes `suspend` as its name), so it calls
     * this, [refreshSession] and the probe from plain code. */
    fun send(path: String, method: RequestMethod, body: Any?, idempotencyKey: String?, token: String): Reply = runBlocking {
        val response = http.request(url(path)) {
            this.method = if (method == RequestMethod.GET) HttpMethod.Get else HttpMethod.Post
            if (token.isNotEmpty()) bearerAuth(token)
            if (idempotencyKey != null) header("Idempotency-Key", idempotencyKey)
            if (body != null) {
                contentType(ContentType.Application.Json)
                // A JSON tree goes out under its own serializer; the converter guesses none for it typed Any.
                if (body is JsonElement) setBody<JsonElement>(body) else setBody(body)
            }
        }
        Reply(response, response.bodyAsText())
    }

    /** Trades the refresh token for a new pair and stores it. */
    fun refreshSession() {
        val tokens = decode(send("/api/v1/auth/refresh", RequestMethod.POST, mapOf("refreshToken" to session.refreshToken()), null, ""), Tokens.serializer())
        session.store(tokens.accessToken, tokens.refreshToken)
    }

    /** One call under the rules of [StoreOffersApi]: the not-signed-in check, one refresh and one
     * re-send on a 401, the 426 and 403 signals, the envelope's error, and a GET retried once on a
     * transport failure. */
    suspend fun <T> call(path: String, method: RequestMethod, body: Any?, serializer: KSerializer<T>, idempotencyKey: String? = null): T =
        withContext(Dispatchers.IO) { callBlocking(path, method, body, serializer, idempotencyKey) }

    private fun <T> callBlocking(path: String, method: RequestMethod, body: Any?, serializer: KSerializer<T>, idempotencyKey: String?): T {
        if (session.accessToken().isEmpty() && session.refreshToken().isEmpty()) {
            throw ApiClient.ApiException(401, ApiErrorBody("not_signed_in"))
        }
        try {
            return attempt(path, method, body, serializer, idempotencyKey)
        } catch (error: ApiClient.ApiException) {
            if (error.code != 401 || session.refreshToken().isEmpty()) {
                if (error.code == 401) sessionListener?.onSessionSuperseded(error.body.code)
                throw error
            }
            try {
                refreshSession()
            } catch (refreshError: ApiClient.ApiException) {
                sessionListener?.onSessionSuperseded(
                    if (error.body.code == "session_superseded" || refreshError.body.code == "session_superseded")
                        "session_superseded" else refreshError.body.code)
                throw refreshError
            }
            return attempt(path, method, body, serializer, idempotencyKey)
        }
    }

    /** [call] for Java screens: runs on the main thread and hands the result or the failure to [done] there. */
    fun <T> request(path: String, method: RequestMethod, body: Any?, serializer: KSerializer<T>, done: Done<T>) {
        scope.launch {
            val result = runCatching { call(path, method, body, serializer) }
            done.done(result.getOrNull(), result.exceptionOrNull())
        }
    }

    private fun <T> attempt(path: String, method: RequestMethod, body: Any?, serializer: KSerializer<T>, idempotencyKey: String?): T {
        val token = session.accessToken()
        if (passwordChangeRequired && !isAuthPath(path)) {
            throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
        }
        val response = try {
            send(path, method, body, idempotencyKey, token)
        } catch (error: HttpRequestTimeoutException) {
            onFailure()
            throw error
        } catch (error: IOException) {
            runCatching { network.reachability.probe() }
            if (method != RequestMethod.GET) {
                onFailure()
                throw error
            }
            try {
                send(path, method, body, idempotencyKey, token)
            } catch (retryError: IOException) {
                onFailure()
                throw retryError
            }
        }
        markOnline()
        if (response.status.value == 426) {
            if (!updateRequired) {
                updateRequired = true
                updateListener?.invoke()
            }
            throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
        }
        return decode(response, serializer)
    }

    /** The envelope's data, or its error thrown (a 403 password_change_required also sets the flag). */
    private fun <T> decode(response: Reply, serializer: KSerializer<T>): T {
        val status = response.status.value
        val envelope = json.decodeFromString(Envelope.serializer(serializer), response.text)
        envelope.error?.let {
            if (status == 403 && it.code == "password_change_required") {
                passwordChangeRequired = true
                passwordChangeListener?.invoke()
            }
            throw ApiClient.ApiException(status, it)
        }
        return envelope.data ?: throw ApiClient.ApiException(status, ApiErrorBody("internal"))
    }

    companion object {
        @JvmField var passwordChangeRequired = false
        @JvmField var updateRequired = false
        @JvmField var updateListener: (() -> Unit)? = null
        @JvmField var passwordChangeListener: (() -> Unit)? = null
        @JvmField var sessionListener: SessionListener? = null
        @PublishedApi internal val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    }
}
