/*
 * Resolves base URLs for API calls. A custom host set at runtime wins when it passes a domain
 * check; otherwise the URLs come from the selected server region. Both static fields are volatile,
 * so a host or region set on one thread is seen by the next URL lookup on another.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;

public abstract class ApiHost {
    /**
     * Raw configured host, possibly with a scheme, port and path; null means no override.
     */
    public static volatile String customHost;
    public static volatile ServerRegion environment = ServerRegion.LIVE;

    public static String getBaseUrlWithSlash() {
        String host = resolveCustomHost();
        if (host != null) {
            return HttpRequestFactory.concat("https://", host, "/");
        }
        return environment.getApiBaseUrl();
    }

    /**
     * Differs from getBaseUrlWithSlash only in the missing trailing slash on the custom form and
     * in which region URL is used as fallback.
     */
    public static String getBaseUrl() {
        String host = resolveCustomHost();
        if (host != null) {
            return "https://".concat(host);
        }
        return environment.getTechBaseUrl();
    }

    // Returns the configured host only when it matches one of the allowed domains.
    public static String resolveCustomHost() {
        String configured = customHost;
        if (configured == null) {
            return null;
        }
        String host = StringUtils.substringBeforeChar(StringUtils.stripPrefix(StringUtils.stripPrefix(configured, "https://"), "http://"), '/');
        if (host != null) {
            // A blank host counts as no override.
            if (StringUtils.isBlankText(host)) {
                host = null;
            }
            if (host != null) {
                String hostName = StringUtils.cutAtChar(host, ':').toLowerCase(Locale.ROOT);

                List domains = ArraysKt.asList(new String[]{"", "", "", "", "", "", "", "", "", ""});
                if (!domains.isEmpty()) {
                    for (Object entry : domains) {
                        String domain = (String) entry;
                        // Matching uses the port-free lowercase name, but the returned value still
                        // carries any port; the first matching entry ends the search.
                        if (NumberParser.endsWith(hostName, domain, false) || hostName.equals(StringUtils.stripPrefix(domain, "."))) {
                            return host;
                        }
                    }
                }
            }
        }
        return null;
    }
}
