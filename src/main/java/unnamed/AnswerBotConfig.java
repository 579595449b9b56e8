/*
 * Collects the collaborators for an assistant feature and answers licence questions by reading the
 * session's preferences. The free check picks its preference key from the current edition, and the
 * paid check looks the uppercased licence edition up in AssistUserSession.paidEditions; a trial
 * never counts as either. It also derives the API host from ApiHost's base URL, forwards analytics
 * events while swallowing their failures, and offers a one-shot fallback that loads a URL straight
 * into a WebView.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnswerBotConfig implements AnalyticsTracker {
    public final Context context;
    public final AssistUserSession settings;
    public final FeedbackAnalyticsManager analytics;
    public final PreferenceStore executor;
    public final FeatureConfigHolder scope;
    public final String version;
    private static final CompanionHolder companion = new CompanionHolder();
    // Editions whose licence is read from "ra_edition" instead of "license_edition"
    public static final List<String> unattendedEditions = CollectionUtils.listOf(new String[]{"UA", "URS", "UNATTENDED_ACCESS"});

    public AnswerBotConfig(Context context, AssistUserSession settings, FeedbackAnalyticsManager analytics, PreferenceStore executor, FeatureConfigHolder scope) {
        super();
        this.context = context;
        this.settings = settings;
        this.analytics = analytics;
        this.executor = executor;
        this.scope = scope;
        // Math.max of two constants, so version is always "166".
        this.version = String.valueOf(Math.max(166, 149));
    }

    // Runs the fallback only once, even if several failures report in
    public static final void fallbackToPlainLoad(AtomicBoolean handled, WebView view, String url, String reason) {
        // Only the caller that flips the flag from false to true goes on; every later call returns
        // without logging or loading.
        if (!handled.compareAndSet(false, true)) {
            return;
        }
        Log.w("AnswerBot", "document web session " + reason + " - falling back to a plain load");
        // View.post runs the load on the view's UI thread, so this method may be called from any
        // thread.
        view.post(() -> view.loadUrl(url));
    }

    // Host part of the base URL, without a leading "assistapi." when something remains after it
    public final String getHost() {
        Object result;
        try {
            String baseUrl = ApiHost.getBaseUrlWithSlash();
            String host = StringUtils.substringBefore(StringUtils.substringAfter(baseUrl, "://", baseUrl), "/");
            result = host;
            String stripped = StringUtils.substringAfter(host, "assistapi.", host);
            if (!StringUtils.isBlank(stripped)) {
                result = stripped;
            }
        } catch (Throwable localThrowable) {
            // Any failure while reading or splitting the base URL is captured here rather than
            // thrown.
            result = new ResultFailure(localThrowable);
        }
        // A captured failure comes back as null, so callers must handle a null host.
        return (String) (result instanceof ResultFailure ? null : result);
    }

    public final String getLicenseEdition() {
        return settings.prefs.getString("license_edition", null);
    }

    public final boolean isSendCtrlAltDelEnabled() {
        return settings.prefs.getBoolean("feature_send_ctrl_alt_del", true);
    }

    /**
     * Same result as isFreeEdition.
     */
    public final boolean isFree() {
        return this.isFreeEdition();
    }

    /**
     * When ActivityUtil.currentEdition matches an entry of unattendedEditions, the licence is read
     * from "ra_edition", otherwise from "license_edition". A trial is never free, and a null
     * current edition takes the "license_edition" path.
     */
    public final boolean isFreeEdition() {
        boolean unattended = false;
        String edition = ActivityUtil.currentEdition;
        if (edition != null) {
            for (String candidate : unattendedEditions) {
                if (OrchestratorUtils.textEquals(candidate, edition, true)) {
                    unattended = true;
                    break;
                }
            }
        }
        if (unattended) {
            if (!this.settings.isTrial() && OrchestratorUtils.textEquals(this.settings.prefs.getString("ra_edition", null), "FREE", true)) {
                return true;
            }
        }
        else if (!this.settings.isTrial() && OrchestratorUtils.textEquals(this.settings.prefs.getString("license_edition", null), "FREE", true)) {
            return true;
        }
        return false;
    }

    public final boolean isSupportedEdition() {
        // Trials are never treated as a supported edition.
        if (this.settings.isTrial()) {
            return false;
        }
        String edition = this.settings.prefs.getString("license_edition", null);
        // A missing edition becomes "", and Locale.ROOT keeps the uppercasing the same on every
        // device locale before the set lookup.
        String upperEdition = edition == null ? "" : edition.toUpperCase(Locale.ROOT);
        return AssistUserSession.paidEditions.contains(upperEdition);
    }

    // Analytics failures are ignored
    public final void trackEvent(String name, Map props) {
        try {
            // Props are copied into a new HashMap first; a null map makes that copy throw, which
            // the catch swallows like any analytics error.
            this.analytics.trackEventWithProps(name, new HashMap<>(props));
        } catch (Throwable ignored) {
        }
    }
}
