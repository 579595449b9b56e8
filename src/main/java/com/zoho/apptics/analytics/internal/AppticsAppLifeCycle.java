/*
 * Turns app lifecycle events into session and screen tracking: a start opens a session, and a stop
 * ends the session and closes screens still in the foreground. Other events are ignored.
 */
package com.zoho.apptics.analytics.internal;

import com.zoho.apptics.analytics.internal.screen.ScreenTracker;
import com.zoho.apptics.analytics.internal.session.SessionTracker;
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents;
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener;

public final class AppticsAppLifeCycle implements AppLifeCycleListener {
    private final Object lifecycleLock;
    private final SessionTracker sessionTracker;
    private final ScreenTracker screenTracker;

    public AppticsAppLifeCycle(SessionTracker sessionTracker, ScreenTracker screenTracker) {
        this.sessionTracker = sessionTracker;
        this.screenTracker = screenTracker;
        this.lifecycleLock = new Object();
    }

    @Override
    public void onLifeCycleEvent(AppLifeCycleEvents event) {

        // One lock per instance serializes events, so the tracker calls for a start and a stop
        // cannot interleave.
        synchronized (lifecycleLock) {
            switch (event) {
                case ON_START:
                    sessionTracker.startSession();
                    break;
                case ON_STOP:
                    sessionTracker.endSession();
                    screenTracker.endForegroundScreens();
                    break;
                default:
                    break;
            }
        }
    }

}
