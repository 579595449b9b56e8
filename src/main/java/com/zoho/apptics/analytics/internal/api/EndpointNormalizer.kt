/*
 * Turns raw request URLs or bare paths into grouped endpoints for API tracking. normalize parses
 * the URL by hand into scheme, host, port, path and query. It then runs the domain filter, then
 * the ignore list, and only for URLs that pass both does it normalize the path and group the
 * hostname. Path normalization tries the configured dynamic patterns first and falls back to
 * per-segment automatic detection when that is enabled. Ignore patterns and domain groups are
 * compiled lazily from the config on first use and then kept for the object's lifetime, so later
 * config changes are not seen.
 */
package com.zoho.apptics.analytics.internal.api

/**
 * Normalizes endpoint URLs into grouped paths and hostnames, applying the
 * configured domain filter and endpoint ignore list.
 */
internal class EndpointNormalizer(
    private val config: ApiTrackingConfig,
    private val segmentDetector: PathSegmentDetector = PathSegmentDetector(config),
    private val domainFilter: DomainFilter = DomainFilter(config.domainFilterConfig)
) {
    companion object {
        private const val WILDCARD = "*"
        private val PLACEHOLDER_REGEX = "\\{[^}]+\\}".toRegex()
    }

    /** Ignore patterns, compiled on first use */
    private val compiledIgnorePatterns: List<CompiledPattern> by lazy {
        config.ignoredEndpoints.map { pattern ->
            val p = pattern.removePrefix("/").removeSuffix("/")

            // Convert {param} placeholders to * wildcard for matching
            val regexPattern = p.replace(PLACEHOLDER_REGEX, WILDCARD)

            when {
                regexPattern.endsWith(WILDCARD + WILDCARD) -> {
                    // Pattern like "path/**" - prefix match
                    CompiledPattern.Prefix(regexPattern.dropLast(2).removeSuffix("/"))
                }
                // Each * matches exactly one non-empty segment, because [^/]+ cannot cross a
                // slash.
                regexPattern.contains(WILDCARD) -> {
                    // Convert wildcard pattern to regex
                    val escaped = regexPattern.replace(WILDCARD, "[^/]+")
                    CompiledPattern.Regex(escaped.toRegex())
                }
                else -> CompiledPattern.Exact(regexPattern)
            }
        }
    }

    /**
     * Normalize an endpoint URL.
     *
     * @param originUrl The raw URL to normalize (e.g., "https://api.github.com/users/123")
     * @return NormalizedEndpoint with normalized path and filtering status
     */
    fun normalize(originUrl: String): NormalizedEndpoint {
        // Input starting with "/" is treated as a bare path, so its scheme and hostname are null.
        val url = parseUrl(originUrl)

        // Step 1: Check domain filter
        val domainResult = domainFilter.checkDomain(url.hostname)
        // The domain check runs before the ignore list, so a filtered domain is reported as
        // "Domain filtered" even when its path is also ignored; ignored results skip normalization
        // entirely.
        if (!domainResult.isAllowed) {
            return url.toIgnored("Domain filtered")
        }

        // Step 2: Check endpoint ignore list
        if (shouldIgnore(url.path)) {
            return url.toIgnored("Endpoint ignored")
        }

        // Step 3: Normalize path
        val normalized = normalizePath(url.path)

        // Step 4: Apply domain grouping
        val normalizedHostname = normalizeHostname(url.hostname)

        return url.toResult(normalized, normalizedHostname)
    }

    /**
     * Normalize hostname by grouping associated domains.
     */
    private fun normalizeHostname(hostname: String?): String? {
        if (hostname.isNullOrEmpty()) return hostname

        // Lowercasing is used only for matching; an unmatched host is returned in its original
        // casing.
        val lowerHostname = hostname.lowercase()

        // Groups are tried in config order and the first match wins; a match without a grouped
        // name keeps the hostname.
        for (pattern in compiledDomainGroups) {
            if (pattern.matches(lowerHostname)) {
                return pattern.groupedName ?: hostname
            }
        }

        return hostname
    }

    private val compiledDomainGroups: List<DomainGroupPattern> by lazy {
        // A trailing ".*" or "*" is stripped to build the suffix, so "api.example.*" is stored as
        // "api.example" together with the raw pattern.
        config.domainGroups.map { pattern ->
            val suffix = pattern.removeSuffix(".*").removeSuffix("*")
            DomainGroupPattern(suffix, pattern)
        }
    }

    /**
     * Normalize just a path string.
     */
    fun normalizePath(path: String): String {
        // Surrounding whitespace and one trailing slash are dropped first, so "/users/42/" and
        // "/users/42" normalize the same; both "" and "//" end up as root.
        val p = path.trim().removeSuffix("/")
        if (p.isEmpty() || p == "/") return "/"

        // Segments exclude the leading slash, so "/users/42" gives ["users", "42"]; dynamic
        // patterns are tried in config order, and the first non-null result is returned as it is.
        val segments = p.removePrefix("/").split("/")

        // Strategy 1: Try matching dynamic patterns first (most precise)
        val matchedPattern = config.dynamicPatterns.firstNotNullOfOrNull { pattern ->
            pattern.matchAndNormalize(segments)
        }

        if (matchedPattern != null) {
            return matchedPattern
        }

        // Strategy 2: Automatic detection for segments that don't match any patterns
        if (!config.autoDetectionEnabled) {
            // With detection off, the trimmed path is returned without any wildcards.
            return p
        }

        val normalized = segments.joinToString("/") { segment ->
            if (segmentDetector.detect(segment).isDynamic) WILDCARD else segment
        }

        return "/$normalized"
    }

    private fun parseUrl(url: String): ParsedUrl {
        if (url.startsWith("/")) {
            return parsePathOnly(url)
        }

        var remainder = url
        // A scheme is taken only when "://" appears after at least one character.
        val schemeEnd = remainder.indexOf("://")
        val scheme = if (schemeEnd > 0) remainder.substring(0, schemeEnd) else null
        if (schemeEnd > 0) remainder = remainder.substring(schemeEnd + 3)

        val pathStart = remainder.indexOfFirst { it == '/' || it == '?' }
        val authority = if (pathStart > 0) remainder.substring(0, pathStart) else remainder
        // A query right after the host, as in "host?x=1", gets a "/" prefix, giving path "/"; with
        // no slash or query at all, the path defaults to "/".
        val path = if (pathStart > 0) {
            (if (remainder[pathStart] == '?') "/" else "") + remainder.substring(pathStart)
        } else "/"

        val (hostname, port) = parseHostPort(authority)
        val (cleanPath, queryParams) = splitPathAndQuery(path)

        // An empty host becomes null.
        return ParsedUrl(
            scheme = scheme,
            hostname = hostname.ifEmpty { null },
            port = port,
            path = cleanPath,
            queryParams = queryParams
        )
    }

    private fun parsePathOnly(path: String): ParsedUrl {
        val (cleanPath, queryParams) = splitPathAndQuery(path)
        return ParsedUrl(null, null, null, cleanPath, queryParams)
    }

    private fun parseHostPort(authority: String): Pair<String, Int?> {
        // The last colon is used so that bracketed IPv6 hosts survive: "[::1]:8080" gives host
        // "[::1]" and port 8080, while "[::1]" is kept whole because the text after its last colon
        // contains "]". A non-numeric port gives null but is still cut from the host.
        val colonIndex = authority.lastIndexOf(":")
        if (colonIndex > 0 && !authority.substring(colonIndex + 1).contains("]")) {
            val host = authority.substring(0, colonIndex)
            val port = authority.substring(colonIndex + 1).toIntOrNull()
            return Pair(host, port)
        }
        return Pair(authority, null)
    }

    private fun splitPathAndQuery(pathWithQuery: String): Pair<String, String?> {
        // Only the first "?" splits the string; an empty query such as "/a?" becomes null.
        val queryIndex = pathWithQuery.indexOf("?")
        return if (queryIndex >= 0) {
            Pair(
                pathWithQuery.substring(0, queryIndex),
                pathWithQuery.substring(queryIndex + 1).ifEmpty { null }
            )
        } else {
            Pair(pathWithQuery, null)
        }
    }

    private fun shouldIgnore(path: String): Boolean {
        // Slashes are stripped the same way the patterns were when compiled, so leading and
        // trailing slashes do not affect matching.
        val p = path.removePrefix("/").removeSuffix("/")
        return compiledIgnorePatterns.any { it.matches(p) }
    }

}
