/*
 * Handles analytics bookkeeping when the app crashes. It reports the app as stopped, halts the
 * debug-view and live-tracking timers, then has the engagement manager process any engagements
 * still held in memory. onAppCrash is a suspend function in compiled form, so it takes a
 * Continuation and returns either the suspension marker or Unit.
 */
package com.zoho.apptics.core;

import com.zoho.apptics.core.engage.EngagementManager;
import com.zoho.apptics.core.exceptions.AppticsCrashCallback;
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents;
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CrashListener implements AppticsCrashCallback {
    private final EngagementManager engagementManager;
    private final LifeCycleDispatcher lifeCycleDispatcher;
    private final DebugView debugViewImpl;
    private final LiveTrack liveTrackImpl;

    public CrashListener(EngagementManager engagementManager, LifeCycleDispatcher lifeCycleDispatcher,
            DebugView debugViewImpl, LiveTrack liveTrackImpl) {
        this.engagementManager = engagementManager;
        this.lifeCycleDispatcher = lifeCycleDispatcher;
        this.debugViewImpl = debugViewImpl;
        this.liveTrackImpl = liveTrackImpl;
    }

    @Override
    public Object onAppCrash(Thread thread, Throwable th, Continuation<? super Unit> continuation) {
        this.lifeCycleDispatcher.dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP);
        this.debugViewImpl.cancelTimer();
        this.liveTrackImpl.cancelLiveTimer();
        Object processInMemEngagements = this.engagementManager.processInMemEngagements(continuation);
        // If processing suspended, the marker is passed up so the caller resumes later; otherwise
        // the work finished at once and Unit is returned.
        return processInMemEngagements == CoroutineSingletons.COROUTINE_SUSPENDED ? processInMemEngagements : Unit.INSTANCE;
    }
}
