package com.zoho.apptics.analytics.internal.api

/**
 * Configuration for domain filtering.
 *
 * Use this class to control which domains should be tracked or ignored.
 *
 * Example:
 * ```
 * val config = DomainFilterConfig(
 *     ignoredDomains = setOf("google.com", "facebook.com"),
 *     ignoredTLDs = setOf(".tk", ".ml"),
 *     allowOnlyDomains = setOf("api.example.com")
 * )
 * ```
 *
 * @property ignoredDomains Set of domains to ignore (exact matches).
 * @property ignoredDomainPrefixes Set of domain prefixes to ignore.
 * @property ignoredDomainSuffixes Set of domain suffixes to ignore (e.g., ".google.com").
 * @property allowOnlyDomains If non-empty, ONLY these domains will be tracked (whitelist mode).
 * @property allowOnlyTLDs If non-empty, ONLY domains with these TLDs will be tracked (e.g., ".com").
 * @property ignoredTLDs Set of top-level domains to ignore (e.g., ".tk", ".ml").
 */
data class DomainFilterConfig(
    val ignoredDomains: Set<String> = emptySet(),
    val ignoredDomainPrefixes: Set<String> = emptySet(),
    val ignoredDomainSuffixes: Set<String> = emptySet(),
    val allowOnlyDomains: Set<String> = emptySet(),
    val allowOnlyTLDs: Set<String> = emptySet(),
    val ignoredTLDs: Set<String> = emptySet()
) {
    /**
     * Every set is empty, so data-class equality with this value shows whether any rule was
     * configured.
     */
    companion object {
        /**
         * Empty configuration (no filtering).
         */
        val DEFAULT = DomainFilterConfig()
    }

    /**
     * Builder for constructing DomainFilterConfig with a fluent API.
     */
    class Builder {
        /**
         * Each builder call adds to these sets and never replaces them, and repeated entries
         * collapse; build() copies them, so later calls leave an already built config unchanged.
         */
        private val ignoredDomains = mutableSetOf<String>()
        private val ignoredDomainPrefixes = mutableSetOf<String>()
        private val ignoredDomainSuffixes = mutableSetOf<String>()
        private val allowOnlyDomains = mutableSetOf<String>()
        private val allowOnlyTLDs = mutableSetOf<String>()
        private val ignoredTLDs = mutableSetOf<String>()

        /**
         * Ensure TLD/suffix starts with a leading dot.
         */
        private fun String.ensureDotPrefix(): String =
            if (startsWith(".")) this else ".$this"

        /**
         * Normalize a domain string: lowercase, trim whitespace, strip trailing dots.
         */
        private fun String.normalize(): String = lowercase().trim().trimEnd('.')

        /**
         * Normalize a suffix: lowercase, trim, strip trailing dots and a leading dot, then ensure leading dot.
         */
        private fun String.normalizeSuffix(): String =
            lowercase().trim().trimEnd('.').removePrefix(".").let { if (it.isNotEmpty()) ".$it" else "" }

        /**
         * Add domains to ignore (exact matches).
         * Stored in lowercase for case-insensitive matching.
         */
        fun ignoreDomains(vararg domains: String) = apply {
            // Trimming runs before trailing dots are stripped, so " Api.Example.COM. " becomes
            // "api.example.com"; the reverse order would leave the dot hidden behind the space.
            ignoredDomains.addAll(domains.map { it.normalize() })
        }

        /**
         * Add domain prefixes to ignore.
         * Stored in lowercase for case-insensitive matching.
         */
        fun ignoreDomainPrefixes(vararg prefixes: String) = apply {
            // Unlike exact domains, prefixes keep trailing dots, so "api." and "api" stay distinct
            // entries.
            ignoredDomainPrefixes.addAll(prefixes.map { it.lowercase().trim() })
        }

        /**
         * Add domain suffixes to ignore.
         * Example: ".google.com" will ignore "api.google.com", "analytics.google.com", etc.
         * Stored in lowercase for case-insensitive matching.
         */
        fun ignoreDomainSuffixes(vararg suffixes: String) = apply {
            // A leading dot is always put back, so "Google.com." and ".google.com" both store
            // ".google.com".
            ignoredDomainSuffixes.addAll(suffixes.map { it.normalizeSuffix() })
        }

        /**
         * Add TLDs to ignore.
         * Example: ".tk" will ignore all .tk domains.
         * Stored in lowercase. Leading dot is auto-added if missing.
         */
        fun ignoreTLDs(vararg tlds: String) = apply {
            // The dot is added after trimming, so " TK" becomes ".tk"; trailing dots are not
            // stripped here, unlike suffixes.
            ignoredTLDs.addAll(tlds.map { it.lowercase().trim().ensureDotPrefix() })
        }

        /**
         * Set allowed domains (whitelist mode).
         * If set, ONLY these domains will be tracked.
         * Stored in lowercase for case-insensitive matching.
         */
        fun allowOnlyDomains(vararg domains: String) = apply {
            allowOnlyDomains.addAll(domains.map { it.normalize() })
        }

        /**
         * Set allowed TLDs (whitelist mode).
         * If set, ONLY domains with these TLDs will be tracked.
         * Example: ".com" will only allow .com domains.
         * Stored in lowercase. Leading dot is auto-added if missing.
         */
        fun allowOnlyTLDs(vararg tlds: String) = apply {
            // Same rules as ignoreTLDs, so "COM" and ".com" both store ".com".
            allowOnlyTLDs.addAll(tlds.map { it.lowercase().trim().ensureDotPrefix() })
        }

        /**
         * Build the DomainFilterConfig.
         */
        fun build() = DomainFilterConfig(
            ignoredDomains = ignoredDomains.toSet(),
            ignoredDomainPrefixes = ignoredDomainPrefixes.toSet(),
            ignoredDomainSuffixes = ignoredDomainSuffixes.toSet(),
            allowOnlyDomains = allowOnlyDomains.toSet(),
            allowOnlyTLDs = allowOnlyTLDs.toSet(),
            ignoredTLDs = ignoredTLDs.toSet()
        )
    }
}
