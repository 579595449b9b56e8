package com.zoho.apptics.analytics.internal.api

import kotlin.text.Regex as LogFilter

/**
 * Sealed class representing compiled endpoint patterns for path segment matching.
 */
sealed class CompiledPattern {
    /**
     * Prefix pattern that matches segments starting with a specific prefix.
     *
     * @property prefix The prefix to match
     */
    class Prefix(private val prefix: String) : CompiledPattern() {
        /**
         * Case-sensitive. An empty prefix matches every segment.
         */
        override fun matches(segment: String): Boolean {
            return segment.startsWith(prefix)
        }
    }

    /**
     * Regex pattern for complex pattern matching.
     *
     * @property regex Compiled pattern used to match segments
     */
    class Regex(private val regex: LogFilter) : CompiledPattern() {
        /**
         * The match result is exactly what the wrapped LogFilter returns.
         */
        override fun matches(segment: String): Boolean {
            return regex.matches(segment)
        }
    }

    /**
     * Exact pattern that matches segments exactly equal to the specified string.
     *
     * @property pattern Exact string to match
     */
    class Exact(private val pattern: String) : CompiledPattern() {
        /**
         * Case-sensitive whole-string equality with no trimming, so "Users" does not match
         * "users".
         */
        override fun matches(segment: String): Boolean {
            return pattern == segment
        }
    }

    /**
     * Checks if the given segment matches this pattern.
     *
     * @param segment Path segment to test against this pattern
     * @return true if the segment matches, false otherwise
     */
    abstract fun matches(segment: String): Boolean
}
