/*
 * Decides whether a host should be tracked, using lists from its config, and returns the decision
 * with a reason and the matching entry. The host is normalized once and its last label is taken as
 * the TLD. The checks then run in a fixed order, and the first non-null result wins: allow-only
 * domains, allow-only TLDs, ignored domains, ignored TLDs, ignored prefixes, ignored suffixes. If
 * none of them match, the host is allowed.
 */
package com.zoho.apptics.analytics.internal.api;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class DomainFilter {

    private final DomainFilterConfig config;

    public DomainFilter(DomainFilterConfig config) {
        this.config = config;
    }

    public final DomainFilterResult checkDomain(String host) {
        // A null or blank host cannot be matched against any list, so it is allowed with the
        // NO_HOSTNAME reason.
        if (host == null || StringsKt.isBlank(host)) {
            return new DomainFilterResult(true, DomainFilterReason.NO_HOSTNAME, null);
        }
        // Lowercase, trim and drop trailing dots before matching
        String h = StringsKt.trimEnd(StringsKt.trim((CharSequence) host.toLowerCase(Locale.ROOT)).toString(), '.');
        // For example "API.Example.COM." becomes "api.example.com" with TLD ".com"; a host with no
        // dot has a null TLD, which makes both TLD checks pass through.
        String tld = extractTld(h);
        // A non-empty allow-only domain list always decides the outcome, so none of the later
        // checks, the ignore lists included, run while it is set.
        DomainFilterResult result = checkAllowOnlyDomains(h);
        if (result != null) {
            return result;
        }
        result = checkAllowOnlyTLDs(tld);
        if (result != null) {
            return result;
        }
        result = checkIgnoredDomains(h);
        if (result != null) {
            return result;
        }
        result = checkIgnoredTLDs(tld);
        if (result != null) {
            return result;
        }
        result = checkIgnoredPrefixes(h);
        if (result != null) {
            return result;
        }
        result = checkIgnoredSuffixes(h);
        if (result != null) {
            return result;
        }
        return new DomainFilterResult(true, DomainFilterReason.DEFAULT_ALLOW, null);
    }

    private String extractTld(String host) {
        if (StringsKt.contains(host, '.', false)) {
            // Only the text after the last dot counts, and the dot is kept: "a.b.co.uk" gives
            // ".uk"; a trailing dot would leave nothing, but checkDomain strips those first.
            String tld = StringsKt.substringAfterLast(host, '.', "");
            if (tld.length() > 0) {
                return ".".concat(tld);
            }
        }
        return null;
    }

    private DomainFilterResult checkAllowOnlyDomains(String host) {
        String allowedDomain;
        if (!config.getAllowOnlyDomains().isEmpty()) {
            allowedDomain = null;
            for (Object element : config.getAllowOnlyDomains()) {
                String domain = (String) element;
                // Matches the domain itself or any subdomain: with "example.com",
                // "api.example.com" matches but "badexample.com" does not, because a dot must come
                // before the entry.
                if (StringsKt.equals(host, domain, true) || StringsKt.endsWith(host, "." + domain, true)) {
                    allowedDomain = domain;
                    break;
                }
            }
            if (allowedDomain != null) {
                return new DomainFilterResult(true, DomainFilterReason.ALLOWED_DOMAIN, allowedDomain);
            }
            return new DomainFilterResult(false, DomainFilterReason.NOT_IN_ALLOW_LIST, null);
        }
        return null;
    }

    private DomainFilterResult checkAllowOnlyTLDs(String tld) {
        if ((!config.getAllowOnlyTLDs().isEmpty()) && tld != null) {

            // Unlike the domain lists, this lookup is exact and case-sensitive, so entries must be
            // lowercase and include the leading dot, as in ".com".
            if (config.getAllowOnlyTLDs().contains(tld)) {
                return new DomainFilterResult(true, DomainFilterReason.ALLOWED_TLD, tld);
            }
            return new DomainFilterResult(false, DomainFilterReason.NOT_IN_ALLOW_TLD_LIST, tld);
        }
        return null;
    }

    private DomainFilterResult checkIgnoredDomains(String host) {
        String ignoredDomain = null;
        for (String d : config.getIgnoredDomains()) {
            if (StringsKt.equals(host, d, true) || StringsKt.endsWith(host, "." + d, true)) {
                ignoredDomain = d;
                break;
            }
        }
        if (ignoredDomain != null) {
            return new DomainFilterResult(false, DomainFilterReason.IGNORED_DOMAIN_EXACT, ignoredDomain);
        }
        return null;
    }

    private DomainFilterResult checkIgnoredTLDs(String tld) {
        if (tld == null) {
            return null;
        }
        if (config.getIgnoredTLDs().contains(tld)) {
            return new DomainFilterResult(false, DomainFilterReason.IGNORED_TLD, tld);
        }
        return null;
    }

    private DomainFilterResult checkIgnoredPrefixes(String host) {
        String ignoredPrefix = null;
        for (String prefix : config.getIgnoredDomainPrefixes()) {
            // Prefixes match raw text with no dot boundary, so "dev" ignores both
            // "dev.example.com" and "devices.example.com".
            if (StringsKt.startsWith(host, prefix, true)) {
                ignoredPrefix = prefix;
                break;
            }
        }
        if (ignoredPrefix != null) {
            return new DomainFilterResult(false, DomainFilterReason.IGNORED_DOMAIN_PREFIX, ignoredPrefix);
        }
        return null;
    }

    private DomainFilterResult checkIgnoredSuffixes(String host) {
        String ignoredSuffix = null;
        for (String suffix : config.getIgnoredDomainSuffixes()) {
            // Suffixes also have no dot boundary: "test.com" matches "mytest.com" as well as
            // "api.test.com".
            if (StringsKt.equals(host, suffix, true) || StringsKt.endsWith(host, suffix, true)) {
                ignoredSuffix = suffix;
                break;
            }
        }
        if (ignoredSuffix != null) {
            return new DomainFilterResult(false, DomainFilterReason.IGNORED_DOMAIN_SUFFIX, ignoredSuffix);
        }
        return null;
    }
}
