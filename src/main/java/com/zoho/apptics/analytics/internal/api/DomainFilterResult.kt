package com.zoho.apptics.analytics.internal.api

/**
 * Result of domain filtering check.
 *
 * @property isAllowed Whether the domain should be tracked
 * @property reason The reason for the filter decision
 * @property matchedPattern The pattern that matched, or null if no pattern matched
 */
data class DomainFilterResult(
    val isAllowed: Boolean,
    val reason: DomainFilterReason,
    val matchedPattern: String? = null
)
