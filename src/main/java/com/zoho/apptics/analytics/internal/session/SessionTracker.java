/*
 * Records one usage session at a time and stores the day of the last recorded session in the
 * shared preferences. startSession builds a Session from device values in AppticsModule, and
 * endSession completes it, passes it to AppticsAnalytics and then clears it. The first-of-day flag
 * is computed before the new "lastOpened" value is written, so it compares today against the
 * previous session's start.
 */
package com.zoho.apptics.analytics.internal.session;

import android.content.SharedPreferences;

import com.zoho.apptics.analytics.AppticsAnalytics;
import static com.zoho.apptics.core.AppticsModule.Companion;
import com.zoho.apptics.core.UtilsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.SupportUiUtils;

public final class SessionTracker {
    private final SharedPreferences preferences;
    private Session currentSession;

    public final Session getCurrentSession() {
        return this.currentSession;
    }

    // True when the app was never opened before or last opened on another day.
    private final boolean isFirstOpened() {
        long lastExecTime = this.preferences.getLong("lastOpened", 0L);
        boolean isFirstOpened = true;
        // Both timestamps are formatted as yyyyMMdd in the configured time zone, so any two times
        // on the same calendar day count as one day. With no configured zone the method returns
        // false, even when a previous open is stored.
        if (lastExecTime != 0L) {
            SimpleDateFormat formatterOutput = new SimpleDateFormat("yyyyMMdd", Locale.US);
            String timeZoneString = Companion.getTimeZoneString();
            if (timeZoneString != null) {
                formatterOutput.setTimeZone(TimeZone.getTimeZone(timeZoneString));
                String repCurDate = formatterOutput.format(new Date(lastExecTime));
                String curDate = formatterOutput.format(new Date(System.currentTimeMillis()));
                isFirstOpened = !SupportUiUtils.areEqual(curDate, repCurDate);
                return isFirstOpened;
            }

            return false;
        } else {
            return isFirstOpened;
        }
    }

    public final void startSession() {
        // A zero start time means none was recorded, and the current session is then left
        // unchanged.
        if (Companion.getSessionStartTime() != 0L) {
            Session session = new Session(Companion.getSessionStartTime(), Companion.getBatteryLevel());
            session.setRam(Companion.getTotalRAM());
            session.setServiceProvider(Companion.getServiceProvider());
            session.setOrientation(Companion.getOrientation().getValue());
            session.setEdge(Companion.getEdgeStatus());
            session.setNetworkStatus(Companion.getNetworkStatus());
            session.setRom(Companion.getROM());
            this.currentSession = session;
        }
    }

    public final void endSession() {
        Session session = this.currentSession;
        if (session != null) {
            session.setEndTime(UtilsKt.getCurrentTime());
            // This must run before the preference write below, or the comparison would see this
            // session's own start time.
            session.setFirstSession(this.isFirstOpened());
            session.setBatteryOut(Companion.getBatteryLevel());
            AppticsAnalytics.INSTANCE.addEngagementData$analytics_release(session);
            // The start time, not the end time, is stored as the last-opened value.
            this.preferences.edit().putLong("lastOpened", session.getStartTime()).apply();
        }

        // Cleared even when there was no session, so a second call does nothing.
        this.currentSession = null;
    }

    public SessionTracker(SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }
}
