/*
 * Declares what the analytics module exposes to engagement code: its engagement manager, a way to
 * add and flush engagements, a popup theme, a context and preferences.
 */
package com.zoho.apptics.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.core.engage.AppticsEngagement;
import com.zoho.apptics.core.engage.EngagementManager;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * @suppress
 */
public interface AnalyticsModule {
    EngagementManager engagementManager();

    void addEngagementData(AppticsEngagement engagement);

    Object engagementFlush(Continuation<? super Unit> $completion);

    int getPopupTheme();

    Context getEngagementContext();

    SharedPreferences getEngagementPreference();
}
