package com.zoho.apptics.analytics.internal.api

/**
 * Decides whether a path segment holds a value (an id, UUID, hash, token, e-mail or date) rather
 * than a fixed name, so EndpointNormalizer can report it as "*". Segments listed through
 * ApiTrackingConfig.Builder.preserveSegments are always kept.
 */
internal class PathSegmentDetector(private val config: ApiTrackingConfig) {

    /** The outcome for one segment. */
    data class Detection(val isDynamic: Boolean)

    private companion object {
        val NUMBER = "^-?\\d+$".toRegex()
        val UUID = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$".toRegex()
        val HEX = "^[0-9a-fA-F]{16,}$".toRegex()
        val EMAIL = "^[^@/]+@[^@/]+\\.[^@/]+$".toRegex()
        val DATE = "^\\d{4}-\\d{2}-\\d{2}$".toRegex()
        val TOKEN = "^[A-Za-z0-9_\\-=.]{20,}$".toRegex()
        val STATIC = Detection(false)
        val DYNAMIC = Detection(true)
    }

    fun detect(segment: String): Detection {
        if (segment.isEmpty() || segment in config.preservedSegments) return STATIC
        val dynamic = NUMBER.matches(segment) || UUID.matches(segment) || HEX.matches(segment) ||
            EMAIL.matches(segment) || DATE.matches(segment) ||
            // A long run with both letters and digits reads as a token, not a word.
            (TOKEN.matches(segment) && segment.any { it.isDigit() } && segment.any { it.isLetter() })
        return if (dynamic) DYNAMIC else STATIC
    }
}
