package com.zoho.apptics.analytics.internal.api

/**
 * One segment of an EndpointPattern: a fixed path segment, or a "{name}" placeholder that
 * matches any value and is reported as "*".
 */
sealed class PatternSegment {
    /** A fixed segment, matched ignoring case. */
    data class Static(val value: String) : PatternSegment()

    /** A placeholder segment; name is the text between the braces. */
    data class Dynamic(val name: String) : PatternSegment()
}
