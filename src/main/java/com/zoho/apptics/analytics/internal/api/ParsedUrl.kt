package com.zoho.apptics.analytics.internal.api

/**
 * A URL split by EndpointNormalizer into its parts; hostname and scheme are null for a path-only
 * URL, queryParams is the text after "?" (null when there is none).
 */
internal data class ParsedUrl(
    val scheme: String?,
    val hostname: String?,
    val port: Int?,
    val path: String,
    val queryParams: String?
) {
    /** The endpoint as given, marked ignored for reason. */
    fun toIgnored(reason: String): NormalizedEndpoint =
        NormalizedEndpoint(scheme, hostname, port, path, isIgnored = true, ignoreReason = reason)

    /** The endpoint with its normalized path and grouped hostname. */
    fun toResult(normalizedPath: String, normalizedHostname: String?): NormalizedEndpoint =
        NormalizedEndpoint(scheme, normalizedHostname, port, normalizedPath)
}
