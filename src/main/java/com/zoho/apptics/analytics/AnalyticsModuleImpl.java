/*
 * Implements the analytics module contract as one shared instance built on the core module base
 * class, passing engagement calls on to the inherited engagement manager, context and preferences.
 * Lifecycle listeners come from the analytics dependency graph. Each listener is handed out only
 * while the matching automatic tracking setting on the analytics entry point is on; otherwise null
 * is returned.
 */
package com.zoho.apptics.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph;
import com.zoho.apptics.core.AppticsModule;
import com.zoho.apptics.core.engage.AppticsEngagement;
import com.zoho.apptics.core.engage.EngagementManager;
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener;
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener;
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AnalyticsModuleImpl extends AppticsModule implements AnalyticsModule {

    /**
     * The single shared instance; the private constructor stops any other from being created.
     */
    public static final AnalyticsModuleImpl INSTANCE = new AnalyticsModuleImpl();
    private AnalyticsModuleImpl(){}

    @Override
    public void addEngagementData(AppticsEngagement appticsEngagement) {
        getEngagementManager().processEngagement(appticsEngagement);
    }

    @Override
    public Object engagementFlush(Continuation<? super Unit> $completion) {
        Object result = getEngagementManager().flush($completion);
        // A suspension marker must be passed back unchanged so the caller can resume later.
        // Otherwise completion is reported as Unit.INSTANCE, whatever flush returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    @Override
    public int getPopupTheme() {
        // The theme is read from the core module's companion, not from this instance.
        return AppticsModule.Companion.getPopupThemeRes();
    }

    @Override
    public Context getEngagementContext() {
        return getContext();
    }

    @Override
    public SharedPreferences getEngagementPreference() {
        return getPreference();
    }

    @Override
    public void onInit() {

    }

    @Override
    public Modules getModuleName() {
        return Modules.ANALYTICS;
    }

    @Override
    public EngagementManager engagementManager() {
        return getEngagementManager();
    }

    @Override
    public ActivityLifeCycleListener getModuleActivityLifeCycle() {
        // The flag is read on each call, so whether a listener is returned follows its current
        // value; null means automatic activity tracking is off.
        if (AppticsAnalytics.INSTANCE.getAutomaticActivityTrackingStatus()) {
            return ZAnalyticsGraph.INSTANCE.getActivityLifeCycle();
        }
        return null;
    }

    @Override
    public AppLifeCycleListener getModuleAppLifeCycle() {
        // The same gate applies to sessions: a null result leaves app start and stop events
        // without a listener from this module.
        if (AppticsAnalytics.INSTANCE.getAutomaticSessionsTrackingStatus()) {
            return ZAnalyticsGraph.INSTANCE.getAppLifeCycle();
        }
        return null;
    }

    @Override
    public FragmentLifeCycleListener getModuleFragmentLifeCycle() {
        if (AppticsAnalytics.INSTANCE.getAutomaticFragmentTrackingStatus()) {
            return ZAnalyticsGraph.INSTANCE.getFragmentLifeCycle();
        }
        return null;
    }

}
