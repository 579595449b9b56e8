/*
 * Builds each analytics tracker and lifecycle callback object on first request through the Kotlin
 * Lazy values set up in the static block, then reuses it from one shared instance. Dependencies
 * are wired through the INSTANCE getters inside the factory lambdas, so asking for the app
 * lifecycle first creates the session and screen trackers if they do not exist yet. The single
 * screen tracker is shared by the event tracker and the app, activity and fragment lifecycle
 * objects, and the single session tracker is shared by the API tracker and the app lifecycle.
 */
package com.zoho.apptics.analytics.internal.di;

import com.zoho.apptics.analytics.AppticsAnalytics;
import com.zoho.apptics.analytics.internal.AppticsActivityLifeCycle;
import com.zoho.apptics.analytics.internal.AppticsAppLifeCycle;
import com.zoho.apptics.analytics.internal.AppticsFragmentLifeCycle;
import com.zoho.apptics.analytics.internal.api.ApiTracker;
import com.zoho.apptics.analytics.internal.api.ApiTrackingConfig;
import com.zoho.apptics.analytics.internal.event.EventTracker;
import com.zoho.apptics.analytics.internal.screen.ScreenTracker;
import com.zoho.apptics.analytics.internal.session.SessionTracker;

import unnamed.ComposeHelpers2;
import kotlin.Lazy;

public final class ZAnalyticsGraph {

    public static final ZAnalyticsGraph INSTANCE;
    /**
     * Each Lazy wraps a factory lambda from the static block, and the cast in the matching getter
     * relies on that lambda building the right type.
     */
    private static final Lazy sessionTrackerLazy;
    private static final Lazy screenTrackerLazy;
    private static final Lazy eventTrackerLazy;
    private static final Lazy apiTrackerLazy;
    private static final Lazy appLifeCycleLazy;
    private static final Lazy activityLifeCycleLazy;
    private static final Lazy fragmentLifeCycleLazy;

    private ZAnalyticsGraph() {}

    public final SessionTracker getSessionTracker() {
        return (SessionTracker)sessionTrackerLazy.getValue();
    }

    public final ScreenTracker getScreenTracker() {
        return (ScreenTracker)screenTrackerLazy.getValue();
    }

    public final EventTracker getEventTracker() {
        return (EventTracker)eventTrackerLazy.getValue();
    }

    public final ApiTracker getApiTracker() {
        return (ApiTracker)apiTrackerLazy.getValue();
    }

    public final AppticsAppLifeCycle getAppLifeCycle() {
        return (AppticsAppLifeCycle)appLifeCycleLazy.getValue();
    }

    public final AppticsActivityLifeCycle getActivityLifeCycle() {
        return (AppticsActivityLifeCycle)activityLifeCycleLazy.getValue();
    }

    public final AppticsFragmentLifeCycle getFragmentLifeCycle() {
        return (AppticsFragmentLifeCycle)fragmentLifeCycleLazy.getValue();
    }

    static  {
        ZAnalyticsGraph graph = new ZAnalyticsGraph();
        // INSTANCE is assigned before the lazies are built, and the lambdas only read it when a
        // getter first runs, after class initialisation has finished.
        INSTANCE = graph;
        // The analytics preferences are read when the session tracker is first requested, not when
        // this class loads, so they must be available by then.
        sessionTrackerLazy = ComposeHelpers2.createDefaultBackend(() -> new SessionTracker(AppticsAnalytics.INSTANCE.getAnalyticsPref$analytics_release()));
        screenTrackerLazy = ComposeHelpers2.createDefaultBackend(() -> new ScreenTracker());
        eventTrackerLazy = ComposeHelpers2.createDefaultBackend(() -> new EventTracker(ZAnalyticsGraph.INSTANCE.getScreenTracker()));
        // API tracking uses a config built with the builder's defaults.
        apiTrackerLazy = ComposeHelpers2.createDefaultBackend(() -> new ApiTracker(ZAnalyticsGraph.INSTANCE.getSessionTracker(), new ApiTrackingConfig.Builder().build()));
        appLifeCycleLazy = ComposeHelpers2.createDefaultBackend(() -> new AppticsAppLifeCycle(ZAnalyticsGraph.INSTANCE.getSessionTracker(), ZAnalyticsGraph.INSTANCE.getScreenTracker()));
        activityLifeCycleLazy = ComposeHelpers2.createDefaultBackend(() -> new AppticsActivityLifeCycle(ZAnalyticsGraph.INSTANCE.getScreenTracker()));
        fragmentLifeCycleLazy = ComposeHelpers2.createDefaultBackend(() -> new AppticsFragmentLifeCycle(ZAnalyticsGraph.INSTANCE.getScreenTracker()));
    }
}
