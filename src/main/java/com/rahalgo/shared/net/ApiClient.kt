package com.rahalgo.shared.net

import com.rahalgo.shared.model.ApiErrorBody

object ApiClient {
    /** An error answer of the API, or one made locally under the same shape: the HTTP status and the error body. */
    class ApiException(@JvmField val code: Int, @JvmField val body: ApiErrorBody) : Exception("$code ${body.code}")
}
