/*
 * Handles a tap on the trial banner's upgrade button. Unless tracking is skipped, it sends two
 * analytics events with session and license details through trackEvent, and a failure in either is
 * ignored. It then runs the session's upgrade action when toCallback yields one. Otherwise it asks
 * the navigator to show the upgrade message.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;

import java.util.HashMap;

public final class TrialBannerUpgradeClick implements Function0 {
    public final boolean $skipTracking;
    public final Function2 $trackEvent;
    public final SessionConnectParams $session;
    public final SessionNavigator $navigator;
    public final boolean $isSuperAdmin;
    public final LicenseInfo $licenseInfo;

    public TrialBannerUpgradeClick(boolean skipTracking, Function2 trackEvent, SessionConnectParams sessionConnectParams, SessionNavigator navigator, boolean isSuperAdmin, LicenseInfo licenseInfo) {
        this.$skipTracking = skipTracking;
        this.$trackEvent = trackEvent;
        this.$session = sessionConnectParams;
        this.$navigator = navigator;
        this.$isSuperAdmin = isSuperAdmin;
        this.$licenseInfo = licenseInfo;
    }

    @Override
    public final Object invoke() {
        if (!this.$skipTracking) {
            String str = "licenseType";
            HashMap hashMap2 = new HashMap<>();
            // Wall-clock milliseconds are stored as a decimal string.
            hashMap2.put("timestamp", String.valueOf(System.currentTimeMillis()));
            hashMap2.put("sessionKey", this.$session.sessionKey);
            // This value is stored as a boxed Boolean, unlike the string values around it.
            hashMap2.put("isSuperAdmin", this.$isSuperAdmin);
            String licenseType = this.$licenseInfo.license.getType();
            // A null license type is sent as an empty string.
            hashMap2.put(str, licenseType == null ? "" : licenseType);
            try {
                this.$trackEvent.invoke("TRIAL_BANNER_UPGRADE_TAPPED", hashMap2);
            } catch (Throwable th) {
                // tracking failures must not block the upgrade flow
            }
            String str2 = "TRIAL_BANNER_UPGRADE_TAPPED-SessionDetails";
            // The copy is taken after the first call returns, so the second event carries the
            // map's contents as the first handler left them.
            HashMap hashMap3 = new HashMap<>(hashMap2);
            try {
                this.$trackEvent.invoke(str2, hashMap3);
            } catch (Throwable th2) {
                // tracking failures must not block the upgrade flow
            }
        }
        Function0 upgradeCallback = SharedFunctions.toCallback(this.$session.upgradeAction);
        // A null callback means no upgrade action is available, and the upgrade message is shown
        // instead.
        if (upgradeCallback != null) {
            upgradeCallback.invoke();
        } else {
            this.$navigator.showMessage(Integer.valueOf(R.string.session_timer_upgrade));
        }
        return Unit.INSTANCE;
    }
}
