package com.zoho.apptics.analytics.internal.api

/**
 * Internal representation of a domain grouping pattern.
 * Used for matching domains against wildcard patterns.
 */
internal data class DomainGroupPattern(
    val prefix: String,        // e.g., "analytics" (without .*)
    val groupedName: String    // e.g., "[analytics]"
) {
    /**
     * Check if a domain matches this pattern.
     *
     * Example: prefix="analytics"
     * - Matches: "analytics.google.com" ✓
     * - Matches: "analytics.io" ✓
     * - No match: "analyticsfoo" (no dot after prefix) ✗
     */
    fun matches(domain: String): Boolean {
        // Only one trailing dot is dropped, so "analytics." behaves like "analytics". There is no
        // lowercasing, so the match is case-sensitive.
        val trimmedPrefix = prefix.removeSuffix(".")
        // Domain must equal the prefix or start with the prefix followed by a dot
        // This prevents "analytics" from matching "analyticsfoo"
        return domain.startsWith("$trimmedPrefix.") || domain == trimmedPrefix
    }
}
