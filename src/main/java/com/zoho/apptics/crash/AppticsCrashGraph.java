/*
 * Holds process-wide crash-tracking objects: a crash listener and an activity lifecycle object,
 * each built on first access through a kotlin Lazy. It also holds a static launching flag that is
 * read and written through the instance accessors.
 */
package com.zoho.apptics.crash;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppticsCrashGraph {
    public static final AppticsCrashGraph INSTANCE = new AppticsCrashGraph();
    /**
     * The tracker's context is read on the first getCrashTracker call, not when the class loads.
     */
    private static final Lazy crashTrackerLazy = LazyKt.lazy(() -> new AppticsCrashListener(AppticsCrashTracker.INSTANCE.getContext()));
    private  static final Lazy activityLifeCycleLazy = LazyKt.lazy(() -> new AppticsActivityLifeCycle());
    private static boolean isLaunching = false;

    private AppticsCrashGraph() {
    }

    public final AppticsActivityLifeCycle getActivityLifeCycle(){
       return (AppticsActivityLifeCycle) activityLifeCycleLazy.getValue();
    }

    public final AppticsCrashListener getCrashTracker() {
        return (AppticsCrashListener) crashTrackerLazy.getValue();
    }

    public final boolean isLaunching(){
        return isLaunching;
    }

    public final void setLaunching(boolean launching){
        isLaunching = launching;
    }
}
