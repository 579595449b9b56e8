package com.zoho.apptics.analytics.internal.api

/**
 * Why DomainFilter allowed or filtered a host (see DomainFilterResult.reason).
 */
enum class DomainFilterReason {
    /** No host to check (path-only URL or blank host); allowed. */
    NO_HOSTNAME,
    /** No rule matched; allowed. */
    DEFAULT_ALLOW,
    /** The host is, or is under, an allow-only domain. */
    ALLOWED_DOMAIN,
    /** An allow-only domain list is set and the host is not on it. */
    NOT_IN_ALLOW_LIST,
    /** The host's TLD is on the allow-only TLD list. */
    ALLOWED_TLD,
    /** An allow-only TLD list is set and the host's TLD is not on it. */
    NOT_IN_ALLOW_TLD_LIST,
    /** The host is, or is under, an ignored domain. */
    IGNORED_DOMAIN_EXACT,
    /** The host's TLD is ignored. */
    IGNORED_TLD,
    /** The host starts with an ignored prefix. */
    IGNORED_DOMAIN_PREFIX,
    /** The host ends with an ignored suffix. */
    IGNORED_DOMAIN_SUFFIX
}
