package com.zoho.apptics.analytics.internal.api

/**
 * Configuration for controlling how API endpoints are normalized and domains are filtered.
 *
 * Contains user-defined patterns, ignored endpoints, auto-detection settings,
 * preserved path segments, domain filtering configuration, and domain grouping rules.
 */
class ApiTrackingConfig(
    internal val dynamicPatterns: List<EndpointPattern>,
    internal val ignoredEndpoints: List<String>,
    internal val autoDetectionEnabled: Boolean,
    internal val preservedSegments: Set<String>,
    internal val domainFilterConfig: DomainFilterConfig,
    internal val domainGroups: List<String> = emptyList()
) {
    /**
     * Each method adds to what is already set. build copies the collections, so changing the
     * builder later leaves built configs unchanged.
     */
    class Builder {
        private val dynamicPatterns = mutableListOf<EndpointPattern>()
        private val ignoredEndpoints = mutableListOf<String>()
        private val preservedSegments = mutableSetOf<String>()
        private val domainGroups = mutableListOf<String>()
        /**
         * Auto-detection stays on unless autoDetection(false) is called.
         */
        private var autoDetectionEnabled = true
        private var domainFilterBuilder = DomainFilterConfig.Builder()

        /**
         * Adds a dynamic endpoint pattern for parameter detection.
         *
         * @param pattern Pattern string
         */
        fun addPattern(pattern: String) = apply {
            // The pattern is converted when it is added, not when build runs.
            dynamicPatterns.add(EndpointPattern.from(pattern))
        }

        /**
         * Patterns are stored in the order they are given.
         */
        fun addPatterns(vararg pattern: String) = apply {
            pattern.forEach { addPattern(it) }
        }

        fun allowOnlyDomains(vararg domains: String) = apply {
            domainFilterBuilder.allowOnlyDomains(*domains)
        }

        fun allowOnlyTLDs(vararg tlds: String) = apply {
            domainFilterBuilder.allowOnlyTLDs(*tlds)
        }

        /**
         * Enables or disables automatic detection of dynamic segments.
         *
         * @param enabled Whether to auto-detect dynamic segments
         */
        fun autoDetection(enabled: Boolean) = apply {
            this.autoDetectionEnabled = enabled
        }

        /**
         * Each call produces a separate snapshot and builds a fresh DomainFilterConfig from the
         * builder's current state.
         */
        fun build(): ApiTrackingConfig = ApiTrackingConfig(
            dynamicPatterns = dynamicPatterns.toList(),
            ignoredEndpoints = ignoredEndpoints.toList(),
            autoDetectionEnabled = autoDetectionEnabled,
            preservedSegments = preservedSegments.toSet(),
            domainFilterConfig = domainFilterBuilder.build(),
            domainGroups = domainGroups.toList()
        )

        /**
         * Lists keep duplicates. Only preservedSegments, being a set, removes repeated values.
         */
        fun groupDomains(vararg domains: String) = apply {
            domainGroups.addAll(domains)
        }

        fun ignoreDomainPrefixes(vararg prefixes: String) = apply {
            domainFilterBuilder.ignoreDomainPrefixes(*prefixes)
        }

        fun ignoreDomainSuffixes(vararg suffixes: String) = apply {
            domainFilterBuilder.ignoreDomainSuffixes(*suffixes)
        }

        fun ignoreDomains(vararg domains: String) = apply {
            domainFilterBuilder.ignoreDomains(*domains)
        }

        fun ignoreEndpoint(vararg endpoint: String) = apply {
            ignoredEndpoints.addAll(endpoint)
        }

        fun ignoreTLDs(vararg tlds: String) = apply {
            domainFilterBuilder.ignoreTLDs(*tlds)
        }

        /**
         * Specifies path segments that should not be treated as dynamic.
         *
         * @param segment Segments to preserve
         */
        fun preserveSegments(vararg segment: String) = apply {
            // Repeated segments collapse to a single entry.
            preservedSegments.addAll(segment)
        }
    }

    companion object {
        /**
         * Built once on first access and shared. ApiTracker's default parameter builds its own
         * equivalent instance instead.
         */
        val DEFAULT by lazy { Builder().build() }
    }
}
