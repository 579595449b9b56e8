/*
 * An OkHttp interceptor that proceeds with the request unchanged and post-processes only 2xx
 * responses; other statuses are returned as received.
 */
package com.zoho.assist.network.remote

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class RemoteAssistDataSourceInterceptor : Interceptor {

    // Successful responses with a missing or empty body get a placeholder JSON body
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            response = response.body?.let {
                // An unknown length (-1, as with chunked bodies) is not replaced; a null body
                // takes the elvis path and gets no media type.
                if (it.contentLength() == 0L) {
                    response.newBuilder()
                        .body("{\"response\":\"  \"}".toResponseBody(it.contentType())).build()
                } else response
            } ?: response.newBuilder().body("{\"response\":\"  \"}".toResponseBody(null)).build()
        }
        return response
    }
}
