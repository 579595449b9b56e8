/*
 * Represents a route template split into static and {param} segments, and maps concrete path
 * segments onto it. from parses a template string into segments, and matchAndNormalize compares a
 * split path against them, producing a normalized path with * in place of each parameter.
 */
package com.zoho.apptics.analytics.internal.api

/**
 * A compiled pattern for matching endpoints
 */
data class EndpointPattern(
    val segments: List<PatternSegment>,
    val originalPattern: String
) {
    /**
     * Attempts to match the given path segments against this pattern.
     *
     * @param pathSegments The path segments to match
     * @return The normalized path if matching, null otherwise
     */
    fun matchAndNormalize(pathSegments: List<String>): String? {
        // Segment counts must match exactly, so "/users/{id}" never matches "/users/42/posts".
        if (pathSegments.size != segments.size) return null
        
        val normalized = ArrayList<String>(segments.size)
        
        for ((i, pattern) in segments.withIndex()) {
            when (pattern) {
                is PatternSegment.Static -> {
                    if (!pattern.value.equals(pathSegments[i], ignoreCase = true)) {
                        return null
                    }
                    normalized.add(pattern.value)
                }
                is PatternSegment.Dynamic -> {
                    normalized.add("*")
                }
            }
        }
        
        return "/" + normalized.joinToString("/")
    }

    companion object {
        private val DYNAMIC = "\\{[^}]+\\}".toRegex()

        fun from(pattern: String): EndpointPattern {
            val normalized = pattern.trim()
                .removePrefix("/")
                .removeSuffix("/")

            // A segment is dynamic only when braces wrap the whole segment, so "v{n}" stays
            // static.
            return EndpointPattern(
                segments = normalized.split("/").map { segment ->
                    if (DYNAMIC.matches(segment)) {
                        PatternSegment.Dynamic(segment.removeSurrounding("{", "}"))
                    } else {
                        PatternSegment.Static(segment)
                    }
                },
                originalPattern = pattern
            )
        }
    }
}
