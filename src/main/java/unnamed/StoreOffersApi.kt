/*
 * Calls three store-offer endpoints (create, list and stop) through the shared AuthClient. Each
 * method runs the same steps: fail fast when no tokens are held, block the call locally while a
 * password change is pending, send, handle transport errors, raise the update-required flag on
 * 426, then unwrap the Envelope. A 401 triggers one session refresh and a single repeat of those
 * steps with the new access token. The methods share the static flags and listeners on AuthClient
 * and the token store in client.session, so the refresh must finish before the access token is
 * read again.
 */
package unnamed

import com.rahalgo.shared.model.ApiErrorBody
import com.rahalgo.shared.model.Envelope
import com.rahalgo.shared.net.ApiClient
import com.rahalgo.shared.offers.NewOffer
import com.rahalgo.shared.offers.StoreOffer
import com.rahalgo.shared.offers.StoreOffersPage
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException

/** The rep-facing store-offers endpoints: create, list and stop an offer for one of the
 * rep's stores. The body/response shapes are [NewOffer] / [StoreOffer] / [StoreOffersPage].
 * Failures also drive the global signals on [AuthClient]: 426 update-required,
 * 403 password-change-required, and the 401 session refresh. */
class StoreOffersApi(val client: AuthClient) {

    companion object

    /** Create an offer for `storeId` with `offer`, sent under `idempotencyKey`. A 401 with a
     * refresh token refreshes the session once and re-sends; a failed POST is not retried
     * on transport errors. */
    suspend fun createOffer(
        storeId: String,
        offer: NewOffer,
        idempotencyKey: String,
    ): StoreOffer {
        // Same path as listOffers; only the POST method separates create from list.
        val path = "/api/v1/rep/stores/$storeId/offers"
        val method = RequestMethod.POST
        // With both tokens empty there is no session to use or refresh, so it throws 401
        // not_signed_in; this sits outside the try, so it never reaches the refresh branch or the
        // session listener.
        if (client.session.accessToken().isEmpty() && client.session.refreshToken().isEmpty()) {
            throw ApiClient.ApiException(401, ApiErrorBody("not_signed_in"))
        }
        try {
            // The token is read inside the try so the catch can read a new one after refreshing
            // rather than reuse this value.
            val token = client.session.accessToken()
            // This locally built 403 is thrown inside the try, but the catch acts only on 401, so
            // it is rethrown unchanged.
            if (AuthClient.passwordChangeRequired && !isAuthPath(path)) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            val response = try {
                // The offer is the body and idempotencyKey goes with it; the send after a refresh
                // reuses the same key.
                client.send(path, method, offer, idempotencyKey, token)
            } catch (error: HttpRequestTimeoutException) {
                // Timeouts are never re-sent, whatever the method; onFailure is recorded and the
                // exception propagates.
                client.onFailure()
                throw error
            } catch (error: IOException) {
                // runCatching swallows any failure of the probe itself, so the original
                // IOException is what propagates.
                runCatching { client.network.reachability.probe() }
                // Only a GET goes on to re-send; a POST records the failure and rethrows, because
                // its request may already have reached the server.
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw error
                }
                try {
                    client.send(path, method, offer, idempotencyKey, token) // retry-once for the idempotent read
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            // Reached for any HTTP response, error statuses included, since getting a reply at all
            // shows the transport worked.
            client.markOnline()
            // 426 is checked before the body is decoded; the listener runs only when the flag goes
            // from false to true, so repeated 426s notify once.
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            // An error object in the envelope takes precedence over data, whatever the HTTP
            // status.
            val envelope = response.body<Envelope<StoreOffer>>()
            envelope.error?.let {
                // Only a 403 carrying password_change_required sets the global flag; from then on,
                // the gate above rejects later non-auth calls without sending them.
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // A response with neither error nor data becomes an ApiException with its own status,
            // e.g. a 200 with null data throws (200, internal).
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        } catch (error: ApiClient.ApiException) {
            // Only a 401 with a refresh token goes on to refresh. A 401 without one reports its
            // code to sessionListener and rethrows; any other code, e.g. 403 or 426, is rethrown
            // with no listener call.
            if (error.code != 401 || client.session.refreshToken().isEmpty()) {
                if (error.code == 401) AuthClient.sessionListener?.onSessionSuperseded(error.body.code)
                throw error
            }
            // The first 401's code is kept because the refresh may fail with a different one;
            // session_superseded from either one is what gets reported.
            val firstCode = error.body.code
            try {
                // Only an ApiException from the refresh is reported to the listener here; other
                // exceptions propagate without it.
                client.refreshSession()
            } catch (refreshError: ApiClient.ApiException) {
                AuthClient.sessionListener?.onSessionSuperseded(
                    if (firstCode == "session_superseded" || refreshError.body.code == "session_superseded")
                        "session_superseded" else refreshError.body.code)
                throw refreshError
            }
            // From here the second attempt is outside any catch, so a second 401 propagates as is
            // and a call refreshes at most once.
            val token = client.session.accessToken()
            if (AuthClient.passwordChangeRequired && !isAuthPath(path)) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            // Same transport handling as the first attempt, with the refreshed token.
            val response = try {
                client.send(path, method, offer, idempotencyKey, token)
            } catch (sendError: HttpRequestTimeoutException) {
                client.onFailure()
                throw sendError
            } catch (sendError: IOException) {
                runCatching { client.network.reachability.probe() }
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw sendError
                }
                try {
                    client.send(path, method, offer, idempotencyKey, token) // retry-once for the idempotent read
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            client.markOnline()
            // Same update-required handling as the first attempt.
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            val envelope = response.body<Envelope<StoreOffer>>()
            envelope.error?.let {
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // Same envelope rules as the first attempt; this result or exception is final.
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        }
    }

    /** List a store's offers. A 401 with a refresh token refreshes the session once and
     * re-sends; a transport failure is retried once for this read. */
    suspend fun listOffers(storeId: String): StoreOffersPage {
        // Same path that createOffer posts to.
        val path = "/api/v1/rep/stores/$storeId/offers"
        val method = RequestMethod.GET
        // Same no-session check as createOffer, outside the try.
        if (client.session.accessToken().isEmpty() && client.session.refreshToken().isEmpty()) {
            throw ApiClient.ApiException(401, ApiErrorBody("not_signed_in"))
        }
        try {
            val token = client.session.accessToken()
            // The gate tests the auth prefix directly; a rep store path never matches it, so a
            // pending password change always blocks this call.
            if (AuthClient.passwordChangeRequired && !path.startsWith("/api/v1/auth/")) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            val response = try {
                // A GET sends no body and no idempotency key.
                client.send(path, method, null, null, token)
            } catch (error: HttpRequestTimeoutException) {
                client.onFailure()
                throw error
            } catch (error: IOException) {
                // Reachability probe, then one retry for a GET; other methods fail here.
                runCatching { client.network.reachability.probe() }
                // method is GET here, so this is skipped and the same request is sent again with
                // the same token.
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw error
                }
                try {
                    // A second IOException records the failure and propagates, so one attempt
                    // makes at most two sends; with the post-refresh attempt, a call makes at most
                    // four.
                    client.send(path, method, null, null, token)
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            // Reached after either the first send or the re-send succeeds.
            client.markOnline()
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            // Decoded as a page rather than a single offer; error-before-data precedence is the
            // same.
            val envelope = response.body<Envelope<StoreOffersPage>>()
            envelope.error?.let {
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // A page missing from a success envelope is reported as internal with the response
            // status.
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        } catch (error: ApiClient.ApiException) {
            // Same 401 routing as createOffer: refresh only when a refresh token exists.
            if (error.code != 401 || client.session.refreshToken().isEmpty()) {
                if (error.code == 401) AuthClient.sessionListener?.onSessionSuperseded(error.body.code)
                throw error
            }
            val firstCode = error.body.code
            try {
                // The session is refreshed once; on failure, session_superseded from either code
                // takes priority in the report.
                client.refreshSession()
            } catch (refreshError: ApiClient.ApiException) {
                AuthClient.sessionListener?.onSessionSuperseded(
                    if (firstCode == "session_superseded" || refreshError.body.code == "session_superseded")
                        "session_superseded" else refreshError.body.code)
                throw refreshError
            }
            // The token is read only after the refresh returns, so the retry carries the new
            // credentials.
            val token = client.session.accessToken()
            if (AuthClient.passwordChangeRequired && !isAuthPath(path)) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            val response = try {
                // The retry attempt keeps the GET rule of one more send on an IOException.
                client.send(path, method, null, null, token)
            } catch (sendError: HttpRequestTimeoutException) {
                client.onFailure()
                throw sendError
            } catch (sendError: IOException) {
                runCatching { client.network.reachability.probe() }
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw sendError
                }
                try {
                    client.send(path, method, null, null, token)
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            client.markOnline()
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            // Same envelope handling on the retried response.
            val envelope = response.body<Envelope<StoreOffersPage>>()
            envelope.error?.let {
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // Errors thrown by this second attempt, a 401 included, propagate to the caller.
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        }
    }

    /** Stop an offer of the store now. A 401 with a refresh token refreshes the session once
     * and re-sends; a failed POST is not retried on transport errors. */
    suspend fun stopOffer(storeId: String, offerId: String): StoreOffer {
        // offerId is appended under the store path with a trailing stop segment.
        val path = "/api/v1/rep/stores/$storeId/offers/$offerId/stop"
        val method = RequestMethod.POST
        // Same no-session check as the other endpoints.
        if (client.session.accessToken().isEmpty() && client.session.refreshToken().isEmpty()) {
            throw ApiClient.ApiException(401, ApiErrorBody("not_signed_in"))
        }
        try {
            val token = client.session.accessToken()
            // Same prefix test as listOffers, so this rep path is always blocked while the flag is
            // set.
            if (AuthClient.passwordChangeRequired && !path.startsWith("/api/v1/auth/")) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            // Only a GET is re-sent after a transport failure, so a failed stop propagates.
            val response = try {
                // An empty map is sent as the body instead of null, and no idempotency key is
                // given.
                client.send(path, method, emptyMap<String, String>(), null, token)
            } catch (error: HttpRequestTimeoutException) {
                client.onFailure()
                throw error
            } catch (error: IOException) {
                runCatching { client.network.reachability.probe() }
                // method is POST, so a transport failure records onFailure and propagates without
                // a second send.
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw error
                }
                try {
                    client.send(path, method, emptyMap<String, String>(), null, token) // retry-once for the idempotent read
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            client.markOnline()
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            // Decoded as the single updated offer, as in createOffer.
            val envelope = response.body<Envelope<StoreOffer>>()
            envelope.error?.let {
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // A stop response with no data and no error throws internal with its status.
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        } catch (error: ApiClient.ApiException) {
            // Same 401 routing: no refresh token means report and rethrow.
            if (error.code != 401 || client.session.refreshToken().isEmpty()) {
                if (error.code == 401) AuthClient.sessionListener?.onSessionSuperseded(error.body.code)
                throw error
            }
            val firstCode = error.body.code
            try {
                client.refreshSession()
            } catch (refreshError: ApiClient.ApiException) {
                AuthClient.sessionListener?.onSessionSuperseded(
                    if (firstCode == "session_superseded" || refreshError.body.code == "session_superseded")
                        "session_superseded" else refreshError.body.code)
                throw refreshError
            }
            // The token is read after the refresh, for the one repeat of the stop request.
            val token = client.session.accessToken()
            if (AuthClient.passwordChangeRequired && !isAuthPath(path)) {
                throw ApiClient.ApiException(403, ApiErrorBody("password_change_required"))
            }
            val response = try {
                // The repeat sends the same empty-map body; a transport failure again propagates
                // without a further send.
                client.send(path, method, emptyMap<String, String>(), null, token)
            } catch (sendError: HttpRequestTimeoutException) {
                client.onFailure()
                throw sendError
            } catch (sendError: IOException) {
                runCatching { client.network.reachability.probe() }
                if (method != RequestMethod.GET) {
                    client.onFailure()
                    throw sendError
                }
                try {
                    client.send(path, method, emptyMap<String, String>(), null, token)
                } catch (retryError: IOException) {
                    client.onFailure()
                    throw retryError
                }
            }
            client.markOnline()
            if (response.status.value == 426) {
                if (!AuthClient.updateRequired) {
                    AuthClient.updateRequired = true
                    AuthClient.updateListener?.invoke()
                }
                throw ApiClient.ApiException(426, ApiErrorBody("update_required"))
            }

            val envelope = response.body<Envelope<StoreOffer>>()
            envelope.error?.let {
                if (response.status.value == 403 && it.code == "password_change_required") {
                    AuthClient.passwordChangeRequired = true
                    AuthClient.passwordChangeListener?.invoke()
                }
                throw ApiClient.ApiException(response.status.value, it)
            }
            // The result or error of this second attempt is final for the caller.
            return envelope.data ?: throw ApiClient.ApiException(response.status.value, ApiErrorBody("internal"))
        }
    }
}
