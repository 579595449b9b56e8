/*
 * Holds the parts of one outgoing request and builds it from a path relative to the base URL that
 * getBaseUrl returns for the app context. The Builder setters return the builder so calls can be
 * chained. build appends the query parameters to the path, prefixes the base URL and produces the
 * request that AppticsNetworkImpl sends.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.getBaseUrl
import com.zoho.apptics.core.di.AppticsCoreGraph
import java.io.File
import java.net.URL
import java.net.URLEncoder

class AppticsRequest(
        val url: URL,
        val headers: HashMap<String, String>? = null,
        val body: String? = null,
        val multipart: AppticsMultiPartFormData? = null
) {
    /**
     * name and fileName go into the Content-Disposition header; the network layer only logs
     * contentType.
     */
    data class AppticsMultiPartFormData(val name: String, val fileName: String, val contentType: String, val file: File)

    data class Builder(
            var url: String,
            var headers: HashMap<String, String>? = null,
            var queryParams: HashMap<String, String>? = null,
            var body: String? = null,
            var multipart: AppticsMultiPartFormData? = null
    ) {
        fun url(url: String) = apply { this.url = url }
        fun headers(headers: HashMap<String, String>) = apply { this.headers = headers }
        fun body(body: String) = apply { this.body = body }
        fun multipart(multipart: AppticsMultiPartFormData) = apply { this.multipart = multipart }
        fun queryParams(queryParams: HashMap<String, String>) = apply { this.queryParams = queryParams }
        fun build(): AppticsRequest {
            // Example: url "/api/x" with params {a: "1 2"} becomes "/api/x?a=1+2". Values are
            // URL-encoded but keys are not, and the pair order follows HashMap iteration. An empty
            // map still appends "?".
            queryParams?.apply {
                url += "?"
                this.entries.forEachIndexed { index, mutableEntry ->
                    url += "${mutableEntry.key}=${URLEncoder.encode(mutableEntry.value)}"
                    if (index != this.size - 1) url += "&"
                }
            }
            // The path is joined to the base URL with no separator added; if the result is
            // malformed, the URL constructor throws MalformedURLException out of build.
            return AppticsRequest(URL("${getBaseUrl(AppticsCoreGraph.appContext)}$url"), headers, body, multipart)
        }
    }
}
